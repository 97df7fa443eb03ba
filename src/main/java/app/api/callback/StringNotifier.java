/*
 * Two hooks, onStringA and onStringB, each take a single string key.
 */
package app.api.callback;

public interface StringNotifier {
    void onStringA(String key);

    void onStringB(String key);
}
