/*
 * Receives a single pair of start and end indexes from the caller.
 */
package app.api.callback;

public interface IntPairNotifier {
    void onIntPair(int startIndex, int endIndex);
}
