package app.api.callback;

/**
 * Sends feedback text with a contact.
 */
public interface FeedbackSender {
    /**
     * Content comes before contact; both are strings, so order matters.
     */
    void sendFeedback(String content, String contact);
}
