package app.api.callback;

/**
 * Single callback with url, name and goto type strings.
 */
public interface TripleStringNotifier {
    void onTriple(String resourceUrl, String simpleName, String gotoType);
}
