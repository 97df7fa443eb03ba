package app.api.callback;

/**
 * Loads one page of a recommendation block's list by block id, page and page size.
 */
public interface RecommendListLoader {
    /**
     * id names the block, so each block's list pages on its own.
     */
    void loadRecommendList(String id, int page, int limit);
}
