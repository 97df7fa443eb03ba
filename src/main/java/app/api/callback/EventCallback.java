/*
 * Receives a string value through onEvent, and a bare signal through onAction.
 */
package app.api.callback;

public interface EventCallback {
    void onEvent(String compBusValue);

    void onAction();
}
