package app.comic.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root with a framed icon.
 */
public final class ActivityBookBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * badgeFrame is required by the signature but is not kept in any field.
     */
    public ActivityBookBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull FrameLayout badgeFrame,
            @NonNull ImageView iconImage) {
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
