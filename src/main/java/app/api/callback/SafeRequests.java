package app.api.callback;

/**
 * The account security screen's requests: bind a third-party login, unbind one, reload the
 * security state.
 */
public interface SafeRequests {
    /**
     * Both ids go in one call: weixinId first, then qqId.
     */
    void bindThirdLogin(String weixinId, String qqId);

    void unbind(String type);

    void loadSafeInfo();
}
