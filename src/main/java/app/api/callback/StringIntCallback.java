package app.api.callback;

/**
 * A clear event, then range loads with start page and index.
 */
public interface StringIntCallback {
    void onClear();

    void onRangeLoaded(String previousGenreId, int startPage, int index);
}
