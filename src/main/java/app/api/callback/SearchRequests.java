package app.api.callback;

/**
 * The search screen asks for the hot searches, then for pages of comics matching a keyword.
 */
public interface SearchRequests {
    void loadHotSearches();

    /**
     * Each page is asked for by keyword; page and limit choose which slice.
     */
    void search(String keyword, int page, int limit);
}
