package app.api.callback;

/**
 * Single-method callback delivering one plain message string.
 */
public interface StringCallback2 {
    void onResult(String message);
}
