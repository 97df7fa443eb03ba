package app.api.callback;

/**
 * Single callback with id, topic and action strings.
 */
public interface TripleCallback {
    void onTriple(String id, String topic, String action);
}
