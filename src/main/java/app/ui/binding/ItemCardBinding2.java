/*
 * Binds a card item rooted at a ConstraintLayout. bind looks up each required child by id under
 * the root and builds an instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first absent id's resource. The card view under R.id.cv must
 * exist for bind to succeed, though the constructor keeps no field for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Same object as root, because bind passes the cast root view for both parameters.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView timeView;

    public ItemCardBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CardView cardView,
            @NonNull ImageView image,
            @NonNull ImageView image1,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView text1,
            @NonNull TextView tvTitle,
            @NonNull TextView timeView) {
        this.root = rootView;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.image1 = image1;
        this.linearLayout = linearLayout;
        this.text1 = text1;
        this.tvTitle = tvTitle;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemCardBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException instead of the missing-id message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.cv;
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                // Breaking out of missingId skips the return and falls through to the throw, with
                // id still holding R.id.cv.
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image1;
            ImageView image1 = (ImageView) rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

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

            // Reached only when every lookup returned non-null; rootView fills both the root and
            // constraintLayout parameters.
            return new ItemCardBinding2((ConstraintLayout) rootView, constraintLayout, cardView,
                    image, image1, linearLayout, text1, tvTitle, timeView);
        }
        // For example, if tv_title is the first absent child, id is R.id.tv_title here, and the
        // message ends with that id's full resource name as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
