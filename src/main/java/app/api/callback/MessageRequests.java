package app.api.callback;

/**
 * Clears a message (every message when null) or loads a page of system or interaction messages.
 */
public interface MessageRequests {
    void clearMessage(String messageId);

    /**
     * System and interaction messages page separately, each with its own page and limit.
     */
    void loadSystemMessages(int page, int limit);

    void loadInteractMessages(int page, int limit);
}
