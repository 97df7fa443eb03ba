package app.api.callback;

/**
 * Reports progress for url as current out of total.
 */
public interface ProgressCallback {
    void onProgress(String url, int current, int total);
}
