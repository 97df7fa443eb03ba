package app.api.callback;

/**
 * Sends feedback text with a contact.
 */
public interface PairCallback {
    void sendFeedback(String content, String contact);
}
