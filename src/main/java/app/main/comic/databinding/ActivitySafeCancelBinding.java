/*
 * Binds the activity_safe_cancel layout. inflate creates the view tree, and bind looks up the text
 * field, frame, close icon, title and hint by ID, then returns a binding or throws if any is
 * missing. The constructor's parameter names differ from the fields: input is stored in etContent,
 * container in fl and icon in closeIcon.
 */
package app.main.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivitySafeCancelBinding implements ViewBinding {
    public final FrameLayout fl;
    public final ConstraintLayout root;
    public final TextView hint;
    public final ImageView closeIcon;
    public final EditText etContent;
    public final TextView title;

    public ActivitySafeCancelBinding(ConstraintLayout root, EditText input, FrameLayout container, ImageView icon, TextView title, TextView hint) {
        this.root = root;
        this.etContent = input;
        this.fl = container;
        this.closeIcon = icon;
        this.title = title;
        this.hint = hint;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    public static ActivitySafeCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySafeCancelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only provides layout params; the root is then
        // added by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_safe_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySafeCancelBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing view's ID
        // in lookup order (et_content first, hint last), and only that one is named in the
        // exception.
        missingId: {
            id = R.id.et_content;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            // The root itself is not looked up; it must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ActivitySafeCancelBinding((ConstraintLayout) rootView, input, container, icon, title, hint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
