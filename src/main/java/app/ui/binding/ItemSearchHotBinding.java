/*
 * Binds the item_search_hot layout. inflate builds the view tree, and bind looks up five required
 * children under a ConstraintLayout root. The lookups run in a fixed order and stop at the first
 * null, which bind reports by throwing a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchHotBinding implements ViewBinding {
    public final ImageView imageView;
    public final ConstraintLayout content;
    public final ConstraintLayout root;
    public final RatioImageView thumbnail;
    public final TextView subtitle;
    public final TextView title;

    /**
     * cover is kept as imageView and the RatioImageView as thumbnail. When built by bind, content
     * and root are the same layout.
     */
    public ItemSearchHotBinding(ConstraintLayout root, ConstraintLayout content, CardView card, ImageView cover, RatioImageView thumbnail, TextView title, TextView subtitle) {
        this.root = root;
        this.content = content;
        this.imageView = cover;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ItemSearchHotBinding bind(View rootView) {
        // The root also serves as content, so a root that is not a ConstraintLayout fails on this
        // cast before any lookup.
        ConstraintLayout content = (ConstraintLayout) rootView;
        // Each lookup records its id so a missing view can be reported by name.
        int viewId = R.id.card;
        // A missing card stops binding just like any other required view.
        CardView card = (CardView) rootView.findViewById(R.id.card);
        if (card != null) {
            viewId = R.id.cover;
            ImageView cover = (ImageView) rootView.findViewById(R.id.cover);
            if (cover != null) {
                viewId = R.id.iv_book;
                RatioImageView iconBook = (RatioImageView) rootView.findViewById(R.id.iv_book);
                if (iconBook != null) {
                    viewId = R.id.title;
                    TextView title = (TextView) rootView.findViewById(R.id.title);
                    if (title != null) {
                        viewId = R.id.tv_author;
                        // The tv_author view fills the subtitle field. For example, with card,
                        // cover, iv_book and title present but tv_author absent, viewId ends as
                        // R.id.tv_author and that name appears in the error.
                        TextView tvAuthor = (TextView) rootView.findViewById(R.id.tv_author);
                        if (tvAuthor != null) {
                            return new ItemSearchHotBinding((ConstraintLayout) rootView, content, card, cover, iconBook, title, tvAuthor);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemSearchHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false with a parent gives the root layout parameters from that parent. A true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_search_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
