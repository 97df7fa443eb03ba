/*
 * Callback with separate hooks for refreshing and for loading more.
 */
package ui.keyboard;

public interface RefreshCallback {
    void onRefresh();

    void onLoadMore();
}
