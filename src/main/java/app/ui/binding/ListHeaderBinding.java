/*
 * Holds typed references to a header whose root is a FrameLayout, with images, texts, a list
 * container and a RecyclerView. The class has no bind or inflate, so a caller must find every view
 * itself and pass them to the constructor. Of the ten views besides the root, the constructor
 * keeps nine and ignores buttonLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * The buttonLayout argument is accepted but not stored. The avatarImage argument is stored
     * under badgeImage.
     */
    public ListHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView topImage,
            @NonNull ImageView avatarImage,
            @NonNull ImageView leftImage,
            @NonNull LinearLayout buttonLayout,
            @NonNull LinearLayout listContainer,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull ImageView rightImage) {
        this.rootLayout = rootView;
        this.topImage = topImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        // The field badgeImage holds the avatarImage argument.
        this.badgeImage = avatarImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout passed as rootView.
        return rootLayout;
    }

}
