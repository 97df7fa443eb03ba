package app.api.callback;

/**
 * Cancels the account, giving the user's reason.
 */
public interface AccountCanceller {
    /**
     * One call per cancellation; reason is the user's own text.
     */
    void cancelAccount(String reason);
}
