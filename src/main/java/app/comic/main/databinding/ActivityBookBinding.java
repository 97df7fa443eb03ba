/*
 * Binds the book screen's LinearLayout root to typed views: bind looks up three views by id in a
 * fixed order and fails with the resource name of the first one missing. The fl and icon_image
 * views are kept as fields, while frame_container only has to be present.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityBookBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout fl;

    public ActivityBookBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull FrameLayout badgeFrame,
            @NonNull ImageView iconImage) {
        this.rootLayout = rootView;
        // fl holds the view with id fl, which bind passes in as frameContainer.
        this.fl = frameContainer;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static ActivityBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent works only with attachToParent false, which is what the one-argument form
     * uses.
     */
    public static ActivityBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBookBinding bind(View rootView) {
        int id;
        // A break jumps past the return with id still set to the lookup that failed, for example
        // R.id.icon_image when only that view is absent.
        missingId: {
            id = R.id.fl;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout badgeFrame = rootView.findViewById(id);
            if (badgeFrame == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout.
            return new ActivityBookBinding((LinearLayout) rootView, frameContainer, badgeFrame, iconImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
