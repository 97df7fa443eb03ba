package app.api.callback;

/**
 * Two separate id and info notifications sharing one signature.
 */
public interface PairNotifier {
    void onPairA(String id, String info);

    void onPairB(String id, String info);
}
