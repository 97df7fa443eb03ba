package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;

import java.util.List;

import app.api.callback.PaymentApi;
import app.core.network.RetrofitProvider;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

/**
 * PaymentApi backed by Retrofit. Several names differ from the endpoints they call, so check the
 * mapping before renaming anything.
 */
public final class PayApiImpl extends BaseApiClient implements PaymentApi {

    public final app.comic.api.PayApi payService;

    public PayApiImpl() {
        payService = RetrofitProvider.getInstance().create(app.comic.api.PayApi.class);
    }

    /**
     * Takes no order id, so the server decides which order's status comes back.
     */
    @Override
    public Observable<Bean<PayResult>> getPayResult() {
        return payService.getOrderStatus();
    }

    /**
     * The argument order here is type, bookId, payType, commodityId, and it must match
     * PayApi.createOrder exactly. A swap would compile, because both the ints and the strings
     * share types.
     */
    @Override
    public Observable<Bean<String>> createOrder(int type, String bookId, int payType, String commodityId) {
        return payService.createOrder(type, bookId, payType, commodityId);
    }

    @Override
    public Observable<Bean<List<PayItem>>> getPayItems(int type) {
        return payService.getPayList(type);
    }

    /**
     * The order of id and bookId follows PayApi.getOrder; both are Strings, so a swap would go
     * unnoticed.
     */
    @Override
    public Observable<Bean<H5Pay>> getH5Pay(int type, String id, String bookId) {
        return payService.getOrder(type, id, bookId);
    }

    /**
     * Posts the given string as the "str" field of order/desk.
     */
    @Override
    public Observable<Bean<String>> submitPayCode(String str) {
        return payService.getDeskOrder(str);
    }

}
