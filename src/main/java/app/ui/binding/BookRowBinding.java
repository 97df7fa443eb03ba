package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import com.shulin.tools.widget.tag.TagView;

/**
 * Binding for a book row. The root ConstraintLayout is also stored as contentLayout.
 */
public final class BookRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TagView tagView;

    /**
     * cardView and headerCard are required arguments but are not kept in any field.
     */
    public BookRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull CardView cardView,
            @NonNull RatioImageView coverImage,
            @NonNull TextView titleText,
            @NonNull LinearLayout headerCard,
            @NonNull TagView flagImage,
            @NonNull TextView authorText,
            @NonNull TextView countText) {
        this.rootLayout = rootView;
        this.contentLayout = headerLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.tagView = flagImage;
        this.authorText = authorText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BookRowBinding bind(@NonNull View rootView) {
        // The root is cast first, so a root that is not a ConstraintLayout throws
        // ClassCastException before any lookup.
        ConstraintLayout headerLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.iv_card_parent;
            // The card is looked up by a numeric resource id, not by an R.id name. The failure
            // message still resolves that number through getResourceName.
            @Nullable CardView cardView = rootView.findViewById(R.id.iv_card_parent);
            if (cardView == null) {
                id = R.id.iv_card_parent;
                break missingId;
            }
            id = R.id.iv_book;
            @Nullable RatioImageView coverImage = rootView.findViewById(R.id.iv_book);
            if (coverImage == null) {
                id = R.id.iv_book;
                break missingId;
            }
            id = R.id.tv_book;
            @Nullable TextView titleText = rootView.findViewById(R.id.tv_book);
            if (titleText == null) {
                id = R.id.tv_book;
                break missingId;
            }
            id = R.id.layout_card;
            // The layout_card view must exist for bind to succeed, although it is not stored.
            @Nullable LinearLayout headerCard = rootView.findViewById(R.id.layout_card);
            if (headerCard == null) {
                id = R.id.layout_card;
                break missingId;
            }
            id = R.id.tag_view;
            @Nullable TagView flagImage = rootView.findViewById(R.id.tag_view);
            if (flagImage == null) {
                id = R.id.tag_view;
                break missingId;
            }
            id = R.id.tv_subtitle;
            @Nullable TextView authorText = rootView.findViewById(R.id.tv_subtitle);
            if (authorText == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            id = R.id.tv_title;
            // The view with id tv_title becomes countText, and the one with id tv_subtitle becomes
            // authorText.
            @Nullable TextView countText = rootView.findViewById(R.id.tv_title);
            if (countText == null) {
                id = R.id.tv_title;
                break missingId;
            }

            return new BookRowBinding((ConstraintLayout) rootView, headerLayout, cardView, coverImage,
                    titleText, headerCard, flagImage, authorText, countText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
