package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Category;
import com.telronex.comic.mvvm.model.bean.Page;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for the home screen: categories, banners, recommendations and the free zone.
 */
public interface HomeApi {

    /**
     * 漫画分类列表
     */
    @POST("comic/category")
    io.reactivex.Observable<Bean<List<Category>>> getCategories();

    /**
     * 首页的轮播图
     * @param plat 平台
     */
    @POST("home/banner")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);

    /**
     * 首页推荐列表
     * @param id 推荐ID
     * @param page 页数
     * @param limit 一页行数
     */
    @POST("home/recommend_list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    /**
     * 漫画分类详情列表
     * @param id 分类ID
     * @param free 免费筛选
     * @param status 连载状态筛选
     * @param hot 热门排序
     * @param page 页数
     * @param limit 一列多少条
     */
    @POST("comic/category_detail")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Page>> getCategoryDetail(@Field("id") int id, @Field("free") int free, @Field("status") int status, @Field("hot") int hot, @Field("page") int page, @Field("limit") int limit);

    /**
     * 首页推荐
     * @param plat 平台
     */
    @POST("home/recommend")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<List<Recommend>>> getRecommend(@Field("plat") int plat);

    /**
     * 首页免费专区列表
     * @param page 页数
     * @param limit 一页行数
     */
    @POST("free/book")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

}
