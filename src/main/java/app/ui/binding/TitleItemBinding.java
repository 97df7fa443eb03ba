/*
 * Keeps typed references to a title item: an icon, two subtitle texts and a title under a
 * ConstraintLayout root. bind looks up the four children by id, in order, and throws a
 * NullPointerException naming the first one that returns null. Otherwise it passes them, with the
 * root cast to ConstraintLayout, to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class TitleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * tvSubtitle and subtitleText are two separate views with the ids tv_subtitle and
     * subtitle_text, and bind requires both.
     */
    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tvTitle;

    public TitleItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView tvSubtitle,
            @NonNull TextView subtitleText,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.tvSubtitle = tvSubtitle;
        this.subtitleText = subtitleText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TitleItemBinding bind(@NonNull View rootView) {
        // Before each lookup except the last, id is set to the id being searched. Inside each
        // failing branch it is set again to the same value, so the catch-all message always names
        // the right view.
        int id;
        missingId: {
            id = R.id.iv_icon;
            @Nullable ImageView iconImage = rootView.findViewById(R.id.iv_icon);
            if (iconImage == null) {
                id = R.id.iv_icon;
                break missingId;
            }
            id = R.id.tv_subtitle;
            // The view with id tv_subtitle is bound to tvSubtitle, not subtitleText.
            @Nullable TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
            if (tvSubtitle == null) {
                id = R.id.tv_subtitle;
                break missingId;
            }
            id = R.id.subtitle_text;
            @Nullable TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
            if (subtitleText == null) {
                id = R.id.subtitle_text;
                break missingId;
            }
            // The view with id tv_title is bound to tvTitle. This id is set only on the failure
            // path, so id always names the view that was being looked up.
            @Nullable TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise, after all four lookups have passed.
            return new TitleItemBinding((ConstraintLayout) rootView, iconImage, tvSubtitle,
                    subtitleText, tvTitle);
        }
        // Reached only through break. The failed id is resolved to its resource name for the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
