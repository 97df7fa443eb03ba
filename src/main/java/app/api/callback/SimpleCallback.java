/*
 * A single no-argument hook, onFinish, for the implementer to run.
 */
package app.api.callback;

public interface SimpleCallback {
    void onFinish();
}
