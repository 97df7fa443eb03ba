package app.api.callback;

/**
 * Asks for an SMS code of a type to a mobile.
 */
public interface SmsCodeSender {
    /**
     * type is an int code whose values are not defined here.
     */
    void sendSmsCode(String mobile, int type);
}
