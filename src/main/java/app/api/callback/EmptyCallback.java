package app.api.callback;

/**
 * No-argument notification callback.
 */
public interface EmptyCallback {
    void onEmpty();
}
