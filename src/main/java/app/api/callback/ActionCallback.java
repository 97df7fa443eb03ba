package app.api.callback;

/**
 * Pair message, single message, then a finished signal.
 */
public interface ActionCallback {
    void onPairMessage(String id, String info);

    void onMessage(String id);

    void onFinished();
}
