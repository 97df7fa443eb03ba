/*
 * Keeps typed references to a cover item layout whose root is a LinearLayout: a cover image, a
 * book text, an author text and a title text. bind requires each child by id and throws a
 * NullPointerException naming the first one that is absent. infoLayout is the root itself, so
 * infoLayout and rootLayout point to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import androidx.viewbinding.ViewBinding;

public final class CoverItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final TextView tvBook;

    public CoverItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RatioImageView coverImage,
            @NonNull TextView tvBook,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView authorText,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.tvBook = tvBook;
        this.infoLayout = infoLayout;
        this.authorText = authorText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CoverItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            // The root is cast only after the iv_book and tv_book lookups. A missing one of those
            // is reported as a missing view, while a wrong root type shows up as
            // ClassCastException once both are found.
            LinearLayout infoLayout = (LinearLayout) rootView;
            id = R.id.tv_subtitle;
            @Nullable TextView authorText = rootView.findViewById(R.id.tv_subtitle);
            if (authorText == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            // The view with id tv_title becomes tvTitle. Its id is set only when the lookup
            // fails.
            @Nullable TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // Both the root and infoLayout argument are the same LinearLayout. The second cast
            // repeats the one made when infoLayout was assigned.
            return new CoverItemBinding((LinearLayout) rootView, coverImage, tvBook, infoLayout,
                    authorText, tvTitle);
        }
        // Reached only through break, with id set to the view whose lookup returned null.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
