package app.comic.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.RoundImageView;

import support.viewbinding.ViewBinding;

/**
 * Two image parameters are passed, avatar and iconAvatar; the avatar field holds iconAvatar, and
 * the ImageView avatar argument is dropped.
 */
public final class ActivitySafeChangeBindMobileBinding implements ViewBinding {
    public final EditText confirm;
    public final FrameLayout container;
    public final ConstraintLayout content;
    public final TextView action;
    public final ImageView icon;
    public final TextView hint;
    public final EditText input;
    public final LinearLayout root;
    public final RoundImageView avatar;
    public final TextView title;

    public ActivitySafeChangeBindMobileBinding(LinearLayout root, ConstraintLayout content, EditText input, EditText confirm, FrameLayout container, ImageView icon, ImageView avatar, RoundImageView iconAvatar, TextView title, TextView hint, TextView action) {
        this.root = root;
        this.content = content;
        this.input = input;
        this.confirm = confirm;
        this.container = container;
        this.icon = icon;
        // Assigns iconAvatar, not the avatar parameter, because the field is typed RoundImageView.
        this.avatar = iconAvatar;
        this.title = title;
        this.hint = hint;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
