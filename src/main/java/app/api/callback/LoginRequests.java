package app.api.callback;

/**
 * Signs in with a mobile and its SMS code, or with a mobile and a password.
 */
public interface LoginRequests {
    /**
     * verify is the SMS code, not a password; both are strings.
     */
    void loginBySms(String mobile, String verify);

    void loginByPassword(String mobile, String password);
}
