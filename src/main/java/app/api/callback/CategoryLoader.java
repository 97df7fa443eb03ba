/*
 * Loads all categories, or one filtered, paged category by its id.
 */
package app.api.callback;

public interface CategoryLoader {
    void loadCategoryPage(int id, int free, int status, int hot, int page, int limit);

    void loadCategories();
}
