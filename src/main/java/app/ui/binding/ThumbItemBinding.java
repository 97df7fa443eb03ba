/*
 * Holds typed references to a thumbnail item rooted at a SpringLayout, keeping its thumbnail image
 * and title. It has no bind method, so callers pass the views to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

public final class ThumbItemBinding implements ViewBinding {

    @NonNull
    public final SpringLayout rootLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    /**
     * Of the five arguments, the constructor keeps three. markImage and bgImage are accepted but
     * dropped.
     */
    public ThumbItemBinding(
            @NonNull SpringLayout rootView,
            @NonNull ImageView thumbImage,
            @NonNull ImageView markImage,
            @NonNull ImageView bgImage,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
