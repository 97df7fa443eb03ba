/*
 * Hands back either two strings together or a single string.
 */
package app.api.callback;

public interface TextPairCallback {
    void onTextPair(String first, String second);

    void onText(String text);
}
