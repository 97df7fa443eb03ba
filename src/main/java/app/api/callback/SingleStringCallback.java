/*
 * A single hook that passes one String content value to the implementer.
 */
package app.api.callback;

public interface SingleStringCallback {
    void onString(String content);
}
