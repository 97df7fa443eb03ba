package app.api.callback;

/**
 * Single callback with an id and topic name.
 */
public interface PairCallback {
    void onPairResult(String id, String topicName);
}
