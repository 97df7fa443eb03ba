/*
 * Fetches one page of welfare videos, limit items per page, from welfare/video/list, with the Bean
 * payload typed as a String.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WelfareVideoApi {

    /**
     * 福利视频
     */
    @POST("welfare/video/list")
    @FormUrlEncoded
    io.reactivex.Observable<Bean<String>> getWelfareVideos(@Field("page") int page,@Field("limit") int limit);
}
