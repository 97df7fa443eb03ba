package app.api.callback;

/**
 * Signs the user out (logout).
 */
public interface LogoutAction {
    /**
     * Takes no arguments; which user signs out is not passed here.
     */
    void logout();
}
