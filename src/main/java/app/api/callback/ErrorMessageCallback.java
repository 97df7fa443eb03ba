package app.api.callback;

/**
 * Single-method callback delivering a message string.
 */
public interface ErrorMessageCallback {
    void onMessage(String message);
}
