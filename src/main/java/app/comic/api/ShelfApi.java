package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Page;

import u188c.u209c.u1e38;
import u2177.u2071.u183a;
import u2177.u2071.u198b_2;
import u2177.u2071.u1c18;

/**
 * Remote endpoints for the user's comic shelf.
 */
public interface ShelfApi {

    /**
     * Follow and unfollow take the same work id.
     */
    @u198b_2("comic/follow")
    @u1c18
    u1e38<Bean<String>> followComic(@u183a("work_id") String workId);

    @u198b_2("comic/unfollow")
    @u1c18
    u1e38<Bean<String>> unfollowComic(@u183a("work_id") String workId);

    @u198b_2("comic/my_comic")
    @u1c18
    u1e38<Bean<Page>> getMyComics(@u183a("page") int page, @u183a("limit") int pageSize);

    /**
     * Sends one string under "word_ids"; it is not split into a list here.
     */
    @u198b_2("comic/batch_unfollow")
    @u1c18
    u1e38<Bean<String>> batchUnfollow(@u183a("word_ids") String wordIds);
}
