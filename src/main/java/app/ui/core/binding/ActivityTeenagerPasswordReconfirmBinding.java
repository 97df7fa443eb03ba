package app.ui.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shulin.tools.widget.VerifyCodeView;

import support.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root; codeView is the VerifyCodeView and refreshIcon the image
 * beside it.
 */
public final class ActivityTeenagerPasswordReconfirmBinding implements ViewBinding {
    public final VerifyCodeView codeView;
    public final FrameLayout container;
    public final TextView hint;
    public final ImageView refreshIcon;
    public final LinearLayout root;

    /**
     * Parameter order differs from the field order: codeView, container, refreshIcon, hint.
     */
    public ActivityTeenagerPasswordReconfirmBinding(LinearLayout root, VerifyCodeView codeView, FrameLayout container, ImageView refreshIcon, TextView hint) {
        this.root = root;
        this.codeView = codeView;
        this.container = container;
        this.refreshIcon = refreshIcon;
        this.hint = hint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
