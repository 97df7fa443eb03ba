package app.api.callback;

/**
 * Cancels the account, giving the user's reason.
 */
public interface ErrorMessageCallback {
    void cancelAccount(String reason);
}
