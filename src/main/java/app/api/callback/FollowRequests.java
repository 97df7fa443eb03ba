package app.api.callback;

/**
 * Puts a comic on the user's shelf, or takes it off.
 */
public interface FollowRequests {
    /**
     * Two separate calls rather than a flag, unlike likeComment's boolean.
     */
    void followComic(String comicId);

    void unfollowComic(String comicId);
}
