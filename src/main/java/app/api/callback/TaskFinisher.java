package app.api.callback;

/**
 * Single-method callback delivering one plain message string.
 */
public interface TaskFinisher {
    void onResult(String message);
}
