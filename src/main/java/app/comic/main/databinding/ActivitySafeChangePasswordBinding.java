package app.comic.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.viewbinding.ViewBinding;

/**
 * The content ConstraintLayout passed to the constructor is not stored; only root and nine child
 * views are kept.
 */
public final class ActivitySafeChangePasswordBinding implements ViewBinding {
    public final EditText account;
    public final FrameLayout container;
    public final ImageView clearIcon;
    public final TextView hint;
    public final TextView label;
    public final TextView action;
    public final ImageView eyeIcon;
    public final EditText password;
    public final ConstraintLayout root;

    public ActivitySafeChangePasswordBinding(ConstraintLayout root, ConstraintLayout content, EditText account, EditText password, FrameLayout container, ImageView clearIcon, ImageView eyeIcon, TextView hint, TextView label, TextView action) {
        // Both account and password are EditText fields, so callers must pick the right field by
        // name rather than by type.
        this.root = root;
        this.account = account;
        this.password = password;
        this.container = container;
        this.clearIcon = clearIcon;
        this.eyeIcon = eyeIcon;
        this.hint = hint;
        this.label = label;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
