/*
 * Declares the Retrofit POST endpoints for search suggestions, liked comics, comic detail, chapter
 * list and detail, chapter purchase, ad-watch unlock and paged search, each returning an RxJava
 * Observable of a Bean wrapper.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;

/**
 * Remote endpoints for comic details, chapters, purchases and search.
 */
public interface ComicApi {

    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();

    @POST("comic/detail")
    @FormUrlEncoded
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String comicId);

    /**
     * Chapter list and chapter detail come back as a String payload inside the Bean rather than a
     * typed object.
     */
    @POST("v/comic/chapter_list")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterList(@Field("work_id") String comicId);

    @POST("v/comic/chapter_detail")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterDetail(@Field("work_id") String comicId, @Field("chapter_id") String chapterId);

    @POST("comic/chapter_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> buyChapter(@Field("work_id") String comicId, @Field("chapter_id") String chapterId);

    /**
     * Sends only the chapter id, not the work id, plus an int type field.
     */
    @POST("watch_ad_unlock_chapter")
    @FormUrlEncoded
    Observable<Bean<Integer>> unlockChapter(@Field("chapter_id") String chapterId, @Field("type") int type);

    @POST("search")
    @FormUrlEncoded
    Observable<Bean<Page>> searchComics(@Field("value") String search, @Field("page") int page, @Field("limit") int pageSize);
}
