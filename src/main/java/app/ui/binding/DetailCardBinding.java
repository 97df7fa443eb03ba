package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.tag.TagView;

/**
 * Binding for a detail card rooted at a LinearLayout. Several arguments are stored in fields with
 * different names.
 */
public final class DetailCardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RoundImageView avatarImage;

    /**
     * layoutCard is stored as contentLayout, iconImage as badgeImage, and labelImage as iconImage.
     */
    public DetailCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout layoutCard,
            @NonNull ImageView coverImage,
            @NonNull ImageView iconImage,
            @NonNull ImageView labelImage,
            @NonNull RoundImageView avatarImage,
            @NonNull TagView tagView,
            @NonNull TextView titleText,
            @NonNull TextView authorText,
            @NonNull TextView subtitleText,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull TextView statusText) {
        this.rootLayout = rootView;
        this.contentLayout = layoutCard;
        this.coverImage = coverImage;
        this.badgeImage = iconImage;
        this.iconImage = labelImage;
        this.avatarImage = avatarImage;
        this.tagView = tagView;
        this.titleText = titleText;
        // The two text arguments are stored crosswise: authorText goes into subtitleText, and
        // subtitleText goes into authorText.
        this.subtitleText = authorText;
        this.authorText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
