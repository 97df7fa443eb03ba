/*
 * Two int listeners, onIntA and onIntB, each receive a level value.
 */
package app.api.callback;

public interface IntCallback {
    void onIntA(int level);

    void onIntB(int level);
}
