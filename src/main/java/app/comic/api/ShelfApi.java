/*
 * Declares the Retrofit form-encoded POST endpoints to follow or unfollow a comic by work_id, page
 * through the user's comics, and unfollow in one batch.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;

/**
 * Remote endpoints for the user's comic shelf.
 */
public interface ShelfApi {

    @POST("comic/follow")
    @FormUrlEncoded
    Observable<Bean<String>> followComic(@Field("work_id") String workId);

    @POST("comic/unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> unfollowComic(@Field("work_id") String workId);

    @POST("comic/my_comic")
    @FormUrlEncoded
    Observable<Bean<Page>> getMyComics(@Field("page") int page, @Field("limit") int pageSize);

    /**
     * All ids travel in one form field named word_ids; the method neither splits nor joins them.
     */
    @POST("comic/batch_unfollow")
    @FormUrlEncoded
    Observable<Bean<String>> batchUnfollow(@Field("word_ids") String wordIds);
}
