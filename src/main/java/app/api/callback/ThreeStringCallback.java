package app.api.callback;

/**
 * Receives three strings in one call; the chapter total arrives as a String, so callers must parse
 * it themselves.
 */
public interface ThreeStringCallback {
    void onStrings3(String resourceUrl, String id, String totalChapters);
}
