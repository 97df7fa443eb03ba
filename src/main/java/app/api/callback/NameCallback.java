package app.api.callback;

/**
 * Delivers a signature and a nickname through separate methods.
 */
public interface NameCallback {
    void onSignature(String signature);

    void onNickname(String nickname);
}
