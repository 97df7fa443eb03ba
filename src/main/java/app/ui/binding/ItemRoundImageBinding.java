/*
 * Binds a list item rooted at a LinearLayout with two images, a round avatar, four text views and
 * a plain View. bind looks up eight children by id in a fixed order and builds an instance holding
 * all of them in final fields only when each one is found. Otherwise it throws a
 * NullPointerException naming the first absent id. Field names do not match ids one to one: image
 * comes from R.id.image_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRoundImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final RoundImageView roundAvatar;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView timeView;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.view without a narrowing
     * cast.
     */
    @NonNull
    public final View view;

    public ItemRoundImageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull ImageView image1,
            @NonNull RoundImageView roundAvatar,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView tvTitle,
            @NonNull TextView timeView,
            @NonNull View view) {
        this.root = rootView;
        this.image = image;
        this.image1 = image1;
        this.roundAvatar = roundAvatar;
        this.text1 = text1;
        this.text2 = text2;
        this.tvTitle = tvTitle;
        this.timeView = timeView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoundImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            // A child of the wrong class under this id passes the lookup but fails this cast with
            // ClassCastException rather than the missing-id message.
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = (ImageView) rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.round_avatar;
            RoundImageView roundAvatar = (RoundImageView) rootView.findViewById(id);
            if (roundAvatar == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = (TextView) rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            // Found under the same id (R.id.tv_title) that ItemCardBinding2 uses for its tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeView = (TextView) rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // For example, if text2 is absent, execution breaks with id equal to R.id.text2, this
            // return is skipped, and the exception message carries that id's resource name. The
            // root cast happens here, after all lookups.
            return new ItemRoundImageBinding((LinearLayout) rootView, image, image1, roundAvatar,
                    text1, text2, tvTitle, timeView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
