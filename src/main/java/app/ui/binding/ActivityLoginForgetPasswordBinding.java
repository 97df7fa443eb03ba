package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form with two EditText fields, a clear icon and three text views under a
 * ConstraintLayout root.
 */
public final class ActivityLoginForgetPasswordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView iconImage;

    /**
     * headerLayout is accepted but not kept. The other arguments are stored in fields of the same
     * name.
     */
    public ActivityLoginForgetPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull EditText searchInput,
            @NonNull EditText passwordInput,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView iconImage,
            @NonNull ImageView clearImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        // The root is stored only as rootLayout, and getRoot returns it.
        this.rootLayout = rootView;
        this.searchInput = searchInput;
        this.passwordInput = passwordInput;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.clearImage = clearImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
