package app.api.callback;

/**
 * Sets a first password on the account.
 */
public interface TokenCallback {
    void setPassword(String password);
}
