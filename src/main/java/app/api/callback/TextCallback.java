/*
 * Hands back a single string through one method.
 */
package app.api.callback;

public interface TextCallback {
    void onText(String text);
}
