/*
 * Binds the web view screen layout, whose root is a LinearLayout, to typed references for a
 * container frame, an icon, an inner layout, a title and the WebView. inflate creates the layout
 * and passes its root to bind. bind looks up five ids in order and builds the object only when all
 * are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * Holds the view with id web_layout, which the constructor receives under the name content.
     */
    public final LinearLayout webLayout;
    public final FrameLayout container;
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView title;
    public final WebView webView;

    public ActivityWebViewBinding(LinearLayout root, FrameLayout container, ImageView icon, LinearLayout content, TextView title, WebView webView) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.webLayout = content;
        this.title = title;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.web_layout;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityWebViewBinding((LinearLayout) rootView, container, icon, content, title, webView);
        }
        // id still holds the last id looked up, which is the absent one, so the message names it,
        // for example the icon id when container was found but icon was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
