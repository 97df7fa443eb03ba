package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shulin.tools.widget.VerifyCodeView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root; codeView is the VerifyCodeView and refreshIcon the image
 * beside it.
 */
public final class VerifyCodeBinding3 implements ViewBinding {
    public final VerifyCodeView codeView;
    public final FrameLayout container;
    public final TextView hint;
    public final ImageView refreshIcon;
    public final LinearLayout root;

    /**
     * Parameter order differs from the field order: codeView, container, refreshIcon, hint.
     */
    public VerifyCodeBinding3(LinearLayout root, VerifyCodeView codeView, FrameLayout container, ImageView refreshIcon, TextView hint) {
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
