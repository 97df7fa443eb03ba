package app.api.callback;

/**
 * Receives three strings in one call; the chapter total arrives as a String, so callers must parse
 * it themselves.
 */
public interface ThreeStringCallback {
    void changeBindMobile(String resourceUrl, String id, String totalChapters);
}
