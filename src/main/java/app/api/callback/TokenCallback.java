package app.api.callback;

/**
 * Single-method callback delivering a token string.
 */
public interface TokenCallback {
    void onToken(String token);
}
