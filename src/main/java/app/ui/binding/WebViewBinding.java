/*
 * Holds references to a web page screen: a LinearLayout root, a frame and a YmWebView, set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.iBookStar.views.YmWebView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final YmWebView webView;

    public WebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull SpringLayout springLayout,
            @NonNull YmWebView webView) {
        // The springLayout argument is not kept, so only root, frame and webView remain reachable.
        this.root = rootView;
        this.frame = frame;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
