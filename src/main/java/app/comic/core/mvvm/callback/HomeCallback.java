package app.comic.core.mvvm.callback;

/**
 * Requests of the Mine tab's home data; the answer goes to the screen's MyInfoCallback.
 */
public interface HomeCallback {
    /** Loads the signed-in user's home counters (my/home). */
    void loadMyInfo();
}
