/*
 * Receives a resource URL with an id, and a separate done signal.
 */
package app.api.callback;

public interface PairAndDoneCallback {
    void onPair(String resourceUrl, String id);

    void onDone();
}
