package app.api.callback;

/**
 * One variant passes three strings, the other a url with chapter and paging ints.
 */
public interface IntAndStringCallback {
    void onTripleStrings(String pathToOpen, String url, String chapterUrl);

    void onStringInts(String url, int chapterId, int pageNumber, int totalPages);
}
