/*
 * Keeps typed references to the views of a book card so callers can reach them without further
 * lookups. bind searches the given root by id in a fixed order and stops at the first lookup that
 * returns null. It then throws a NullPointerException naming that id's resource. When every lookup
 * succeeds, all the views go to the constructor. The card and count frame must exist but are not
 * kept, so callers see only the eight stored fields, and bind casts the root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.tag.TagView;

/**
 * Every field is final and is set once in the constructor, so a binding's references stay fixed
 * after bind returns.
 */
public final class BookCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvBook;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    /**
     * cardView and countFrame are checked in bind but are not stored. flagImage is stored as
     * tagView.
     */
    public BookCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView cardView,
            @NonNull FrameLayout countFrame,
            @NonNull ImageView coverImage,
            @NonNull ImageView ivState,
            @NonNull TextView tvBook,
            @NonNull TagView flagImage,
            @NonNull TextView authorText,
            @NonNull TextView tvSummary,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.ivState = ivState;
        this.tvBook = tvBook;
        this.tagView = flagImage;
        this.authorText = authorText;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the rootView given to the constructor, which is the same view bind was called
        // on.
        return rootLayout;
    }

    @NonNull
    public static BookCardBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the labeled block is left through break it
        // holds the id whose lookup failed. The assignment repeated inside each if gives the same
        // value.
        int id;
        missingId: {
            id = R.id.card_book;
            @Nullable CardView cardView = rootView.findViewById(R.id.card_book);
            if (cardView == null) {
                id = R.id.card_book;
                break missingId;
            }
            id = R.id.fl_count;
            @Nullable FrameLayout frameLayout = rootView.findViewById(R.id.fl_count);
            if (frameLayout == null) {
                id = R.id.fl_count;
                break missingId;
            }
            id = R.id.iv_book;
            @Nullable ImageView coverImage = rootView.findViewById(R.id.iv_book);
            if (coverImage == null) {
                id = R.id.iv_book;
                break missingId;
            }
            id = R.id.iv_state;
            @Nullable ImageView ivState = rootView.findViewById(R.id.iv_state);
            if (ivState == null) {
                id = R.id.iv_state;
                break missingId;
            }
            id = R.id.tv_book;
            @Nullable TextView tvBook = rootView.findViewById(R.id.tv_book);
            if (tvBook == null) {
                id = R.id.tv_book;
                break missingId;
            }
            id = R.id.tag_view;
            @Nullable TagView flagImage = rootView.findViewById(R.id.tag_view);
            if (flagImage == null) {
                id = R.id.tag_view;
                break missingId;
            }
            id = R.id.tv_subtitle;
            // The view with id tv_subtitle becomes authorText, and the one with id tv_summary
            // becomes tvSummary.
            @Nullable TextView authorText = rootView.findViewById(R.id.tv_subtitle);
            if (authorText == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            id = R.id.tv_summary;
            @Nullable TextView tvSummary = rootView.findViewById(R.id.tv_summary);
            if (tvSummary == null) {
                id = R.id.tv_summary;
                break missingId;
            }
            id = R.id.tv_title;
            // The view with id tv_title becomes tvTitle.
            @Nullable TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout. Any other type throws
            // ClassCastException here, and only after all nine lookups have passed.
            return new BookCardBinding((ConstraintLayout) rootView, cardView, frameLayout,
                    coverImage, ivState, tvBook, flagImage, authorText, tvSummary, tvTitle);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so a missing tv_summary view produces the fixed text followed
        // by that entry's full name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
