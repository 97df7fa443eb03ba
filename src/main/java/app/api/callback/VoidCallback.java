/*
 * One no-argument hook, onVoid, that passes no result to the implementer.
 */
package app.api.callback;

public interface VoidCallback {
    void onVoid();
}
