package app.api.callback;

/**
 * Resets a forgotten password with the mobile, the new password and the SMS code.
 */
public interface PasswordResetter {
    /**
     * Three strings in a row: mobile, new password, then the SMS code.
     */
    void resetPassword(String mobile, String password, String code);
}
