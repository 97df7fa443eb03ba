package app.api.callback;

/**
 * Plain action or an action with text.
 */
public interface ActionCallback3 {
    void onAction();

    void onTextAction(String text);
}
