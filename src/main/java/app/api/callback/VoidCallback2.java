/*
 * One no-argument hook, onFinished2, that passes the implementer no value.
 */
package app.api.callback;

public interface VoidCallback2 {
    void onFinished2();
}
