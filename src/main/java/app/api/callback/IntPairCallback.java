/*
 * Receives a start and end index pair, or a plain text string.
 */
package app.api.callback;

public interface IntPairCallback {
    void onIntPair(int startIndex, int endIndex);

    void onText(String text);
}
