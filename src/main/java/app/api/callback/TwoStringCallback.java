package app.api.callback;

/**
 * Single-method callback delivering two strings at once, in a fixed order.
 */
public interface TwoStringCallback {
    void onResult(String firstValue, String secondValue);
}
