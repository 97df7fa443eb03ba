/*
 * Binds the activity_teenager_password_reconfirm layout, looking up the same child ids as
 * ActivityTeenagerPasswordBinding (et, fl, iv_back, tv) under a LinearLayout root. inflate always
 * inflates without attaching; if asked, it then adds the root to the parent itself before handing
 * it to bind. bind fails fast with a NullPointerException naming the first id absent from the
 * tree, checked in the order et, fl, iv_back, tv.
 */
package app.ui.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shulin.tools.widget.VerifyCodeView;
import com.telronex.comic.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTeenagerPasswordReconfirmBinding implements ViewBinding {
    public final VerifyCodeView et;
    public final FrameLayout fl;
    public final TextView tv;
    public final ImageView ivBack;
    public final LinearLayout root;

    /**
     * The parameters come in the order root, code view, container, image, text. bind passes them
     * in that order, so refreshIcon ends up in ivBack.
     */
    public ActivityTeenagerPasswordReconfirmBinding(LinearLayout root, VerifyCodeView codeView, FrameLayout container, ImageView refreshIcon, TextView hint) {
        this.root = root;
        this.et = codeView;
        this.fl = container;
        this.ivBack = refreshIcon;
        this.tv = hint;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityTeenagerPasswordReconfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTeenagerPasswordReconfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false in this call even when attachToParent is true; the parent is used
        // only for layout params, and addView then attaches the root once.
        View root = inflater.inflate(R.layout.activity_teenager_password_reconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the tree has et and fl but no iv_back, the block breaks with id equal to
     * R.id.iv_back, and the message names that resource; tv is never looked up.
     */
    public static ActivityTeenagerPasswordReconfirmBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et;
            VerifyCodeView codeView = rootView.findViewById(id);
            if (codeView == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView refreshIcon = rootView.findViewById(id);
            if (refreshIcon == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            // The cast requires the inflated root itself to be a LinearLayout.
            return new ActivityTeenagerPasswordReconfirmBinding((LinearLayout) rootView, codeView, container, refreshIcon, hint);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
