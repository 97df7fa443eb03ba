/*
 * Receives a resource URL with a count and item data, or just the URL.
 */
package app.api.callback;

public interface StringIntCallback2 {
    void onStringIntString(String resourceUrl, int dataCount, String itemData);

    void onString(String resourceUrl);
}
