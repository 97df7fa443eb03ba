package app.track;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The click and page hooks an auto-tracking plugin wove into the listeners and web screens. No
 * auto-tracking runs here, so they do nothing.
 */
public final class ClickTracker {
    /**
     * The class holds static hooks only; the private constructor stops instances.
     */
    private ClickTracker() {
    }

    /**
     * Every hook returns at once. Keep these signatures, because callers compile against them.
     */
    public static void trackClick(View view) {
    }

    public static void onViewClick(View view) {
    }

    public static void onViewClicked(View view) {
    }

    public static void track(View view) {
    }

    public static void trackViewClick(View view) {
    }

    public static void trackPageStarted(WebViewClient client, WebView view, String url) {
    }

    public static void trackPageFinished(WebViewClient client, WebView view, String url) {
    }
}
