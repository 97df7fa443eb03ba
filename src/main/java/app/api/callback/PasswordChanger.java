package app.api.callback;

/**
 * Changes the password with the new password and the SMS code, in that order.
 */
public interface PasswordChanger {
    /**
     * Both are strings; swapping password and code compiles without warning.
     */
    void changePassword(String password, String verify);
}
