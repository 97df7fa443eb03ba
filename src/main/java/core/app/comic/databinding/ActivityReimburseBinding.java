/*
 * Binds the views of the activity_reimburse layout. inflate builds the view tree and hands it to
 * bind, which looks up six required children by id and throws with the missing view's resource
 * name when any is absent. The binding keeps the root, which getRoot returns, and the FrameLayout.
 */
package core.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityReimburseBinding implements ViewBinding {
    public final FrameLayout fl;
    public final ConstraintLayout root;

    // Only the root and the container are kept as fields.
    public ActivityReimburseBinding(ConstraintLayout root, FrameLayout container, TextView title, ImageView icon, TextView message, View top, View bottom) {
        this.root = root;
        this.fl = container;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityReimburseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReimburseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with false and added by hand afterwards because inflating with
        // true would return the parent instead of the layout root, which bind casts. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_reimburse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReimburseBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup fails and the labelled block is left
        // early, id still holds the id that was missing, for example R.id.iv_back when the icon is
        // absent, and getResourceName turns it into the message.
        int id;
        missingId: {
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }
            id = R.id.first_view;
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            id = R.id.second_view;
            View bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ActivityReimburseBinding((ConstraintLayout) rootView, container, title, icon, message, top, bottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
