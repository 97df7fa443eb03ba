package app.api.callback;

/**
 * Sets a first password on the account.
 */
public interface PasswordSetter {
    /**
     * Takes no SMS code, unlike changePassword and resetPassword.
     */
    void setPassword(String password);
}
