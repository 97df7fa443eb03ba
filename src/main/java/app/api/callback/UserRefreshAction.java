/*
 * Offers a bare action hook and a variant that carries a text string.
 */
package app.api.callback;

public interface UserRefreshAction {
    void onAction();

    void onTextAction(String text);
}
