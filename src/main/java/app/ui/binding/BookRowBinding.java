/*
 * Keeps typed references to the views of a book row layout. bind looks up each required child of
 * the root by id, in order, and throws a NullPointerException naming the first id that finds
 * nothing. The card container and the layout_card LinearLayout must be present but are not stored.
 * contentLayout is the root itself, so the root must be a ConstraintLayout.
 */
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
 * The seven fields are final and are filled only by the constructor. Two of them, rootLayout and
 * contentLayout, refer to the same view when the binding comes from bind.
 */
public final class BookRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView tvBook;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TagView tagView;

    public BookRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull CardView cardView,
            @NonNull RatioImageView coverImage,
            @NonNull TextView tvBook,
            @NonNull LinearLayout headerCard,
            @NonNull TagView flagImage,
            @NonNull TextView authorText,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        // contentLayout takes the headerLayout argument, which bind sets to the root view itself.
        this.contentLayout = headerLayout;
        this.coverImage = coverImage;
        this.tvBook = tvBook;
        this.tagView = flagImage;
        this.authorText = authorText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BookRowBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
        // with ClassCastException before any required view is checked.
        ConstraintLayout headerLayout = (ConstraintLayout) rootView;
        int id;
        // Each step sets id and then looks up that view. The first null breaks out with id still
        // naming it, so later lookups never run.
        missingId: {
            id = R.id.iv_card_parent;
            // The failure message resolves the id through getResourceName.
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
            @Nullable TextView tvBook = rootView.findViewById(R.id.tv_book);
            if (tvBook == null) {
                id = R.id.tv_book;
                break missingId;
            }
            id = R.id.layout_card;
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
            // The view with id tv_title becomes tvTitle, and the one with id tv_subtitle becomes
            // authorText.
            @Nullable TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // cardView and headerCard are passed only so that their presence is enforced; the
            // constructor discards them.
            return new BookRowBinding((ConstraintLayout) rootView, headerLayout, cardView, coverImage,
                    tvBook, headerCard, flagImage, authorText, tvTitle);
        }
        // Reached only by break, with id naming the first view that was not found. The resource
        // name goes into the exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
