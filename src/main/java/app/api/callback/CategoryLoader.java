package app.api.callback;

public interface CategoryLoader {
    /**
     * Six int arguments share one type, so argument order must be kept exactly.
     */
    void onPageLoaded(int totalPages, int startIndex, int position, int count, int endIndex, int loadSize);

    void onStart();
}
