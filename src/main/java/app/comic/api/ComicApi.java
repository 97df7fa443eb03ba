package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Comic;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

import u188c.u209c.u1e38;
import u2177.u2071.u183a;
import u2177.u2071.u198b_2;
import u2177.u2071.u1c18;

/**
 * Remote endpoints for comic details, chapters, purchases and search.
 */
public interface ComicApi {

    /**
     * The path is relative to the base URL of the Retrofit instance that creates this interface.
     */
    @u198b_2("search_recommend")
    u1e38<Bean<List<BannerInfo>>> getSearchRecommend();

    @u198b_2("comic/like")
    u1e38<Bean<List<Comic>>> getLikedComics();

    @u198b_2("comic/detail")
    @u1c18
    u1e38<Bean<Comic>> getComicDetail(@u183a("work_id") String comicId);

    /**
     * The chapter list comes back as a raw string inside the Bean, so callers parse it themselves.
     */
    @u198b_2("v/comic/chapter_list")
    @u1c18
    u1e38<Bean<String>> getChapterList(@u183a("work_id") String comicId);

    /**
     * Both ids go with the request; a chapter id alone does not identify the chapter here.
     */
    @u198b_2("v/comic/chapter_detail")
    @u1c18
    u1e38<Bean<String>> getChapterDetail(@u183a("work_id") String comicId, @u183a("chapter_id") String chapterId);

    @u198b_2("comic/chapter_buy")
    @u1c18
    u1e38<Bean<Object>> buyChapter(@u183a("work_id") String comicId, @u183a("chapter_id") String chapterId);

    /**
     * The type value is sent as given; this interface does not check its range.
     */
    @u198b_2("watch_ad_unlock_chapter")
    @u1c18
    u1e38<Bean<Integer>> unlockChapter(@u183a("chapter_id") String chapterId, @u183a("type") int type);

    /**
     * The page number and page size go to the server unchanged.
     */
    @u198b_2("search")
    @u1c18
    u1e38<Bean<Page>> searchComics(@u183a("value") String search, @u183a("page") int page, @u183a("limit") int pageSize);
}
