/*
 * Keeps typed references to the thirteen views of the detail_card layout. A caller can inflate the
 * layout through inflate or wrap an existing root through bind. inflate always builds the view
 * detached, attaches it by hand if asked, then passes it to bind. bind requires all twelve
 * children by id and throws a NullPointerException naming the first absent one. The constructor
 * places some arguments in fields of a different name, so each field ends up holding the view
 * whose id matches the field's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.tag.TagView;
import com.telronex.comic.R;

/**
 * All thirteen fields are final and non-null once built through bind.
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
        // The badge_image view reaches the constructor as iconImage and is stored in badgeImage.
        // The icon_image view arrives as labelImage and is stored in iconImage.
        this.badgeImage = iconImage;
        this.iconImage = labelImage;
        this.avatarImage = avatarImage;
        this.tagView = tagView;
        this.titleText = titleText;
        // Likewise, the subtitle_text view is passed as authorText and kept in subtitleText. The
        // author_text view is passed as subtitleText and kept in authorText.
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

    public static DetailCardBinding inflate(LayoutInflater inflater) {
        // Passing a null parent and false creates the root with no parent and no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, and the root is added to parent
        // by hand afterwards. A non-null parent still supplies layout params. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout lacking a required child
        // fails after being added to parent.
        return bind(root);
    }

    public static DetailCardBinding bind(View rootView) {
        int id;
        // Here id is set once per step and passed straight to findViewById. Breaking out leaves it
        // equal to the id that returned null.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout layoutCard = rootView.findViewById(id);
            if (layoutCard == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView labelImage = rootView.findViewById(id);
            if (labelImage == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.tag_view;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }
            id = R.id.author_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            // This cast needs the root to be a LinearLayout; otherwise it throws
            // ClassCastException after all twelve lookups succeed.
            return new DetailCardBinding((LinearLayout) rootView, layoutCard, coverImage, iconImage, labelImage, avatarImage, tagView, titleText, authorText, subtitleText, countText, dateText, statusText);
        }
        // Reached only through break. The message carries the full resource name of the first
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
