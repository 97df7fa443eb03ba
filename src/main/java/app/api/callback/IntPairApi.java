package app.api.callback;

/**
 * Text event plus two int range events with the same signature.
 */
public interface IntPairApi {
    void onStringA(String text);

    void onIntPairA(int startIndex, int endIndex);

    void onIntPairB(int startIndex, int endIndex);
}
