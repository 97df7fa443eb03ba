package app.api.callback;

/**
 * Binds or changes the account's mobile with a password (null when binding a first mobile) and
 * the SMS code.
 */
public interface MobileBinder {
    /**
     * Order is mobile, password, code; all strings, so a swap compiles unnoticed.
     */
    void changeBindMobile(String mobile, String password, String verify);
}
