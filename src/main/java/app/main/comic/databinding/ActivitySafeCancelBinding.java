package app.main.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root holding one EditText with its title, hint, icon and
 * container frame.
 */
public final class ActivitySafeCancelBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout root;
    public final TextView hint;
    public final ImageView icon;
    public final EditText input;
    public final TextView title;

    public ActivitySafeCancelBinding(ConstraintLayout root, EditText input, FrameLayout container, ImageView icon, TextView title, TextView hint) {
        this.root = root;
        this.input = input;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.hint = hint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
