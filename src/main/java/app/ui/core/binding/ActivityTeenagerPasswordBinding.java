package app.ui.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.VerifyCodeView;

/**
 * Binding for a code-entry layout rooted at a LinearLayout. It holds the VerifyCodeView and its
 * surrounding views.
 */
public final class ActivityTeenagerPasswordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The argument order (frameContainer, iconImage, hintText) differs from the field declaration
     * order. Callers must follow this signature.
     */
    public ActivityTeenagerPasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull VerifyCodeView verifyCodeView,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView iconImage,
            @NonNull TextView hintText) {
        this.rootLayout = rootView;
        this.verifyCodeView = verifyCodeView;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
