package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root holding a WebView, a title, an icon and an inner content
 * LinearLayout.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout content;
    public final FrameLayout container;
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView title;
    public final WebView webView;

    /**
     * Root and content are both LinearLayouts; swapping them at a call site would still compile.
     */
    public ActivityWebViewBinding(LinearLayout root, FrameLayout container, ImageView icon, LinearLayout content, TextView title, WebView webView) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
