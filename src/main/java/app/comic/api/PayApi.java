package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for recharge items, order creation and order status.
 */
public interface PayApi {
    /**
   * 创建充值订单
   * @param type 充值类型
   * @param id 充值道具ID
   * @param pay_type 支付方式
   * @param comic_id 漫画ID
   * */
    @POST("order/pay")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> createOrder(@Field("type") int type,@Field("comic_id") String comic_id,
                                                       @Field("pay_type") int pay_type,@Field("id") String id);
    /**
   * 充值道具分类列表
   * @param type 充值类型
   * */
    @POST("pay/list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<PayItem>>> getPayList(@Field("type") int type);


    /**
     * 收银台
     * */
    @POST("order/desk")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> getDeskOrder(@Field("str") String  str);

    /**
     * H5支付
     * @param id 充值ID
     * @param comic_id 漫画ID
     * @param type 充值类型
     * */
    @POST("pay/getOrder")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<H5Pay>> getOrder(@Field("type") int type, @Field("id") String id,@Field("comic_id") String comic_id);



    /**
     * 查询订单状态
     * */
    @POST("pay/orderStatus")
    io.reactivex.Observable<Bean<PayResult>> getOrderStatus();

}
