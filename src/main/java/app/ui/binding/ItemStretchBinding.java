/*
 * Binds an item rooted at a ConstraintLayout that holds an image, a round user avatar, a
 * StretchTextView and a text view. bind searches the root for four ids and builds the instance
 * only when all are present. Otherwise it throws a NullPointerException with the first missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.mvvm.view.widget.StretchTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStretchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RoundImageView userAvatar;

    @NonNull
    public final StretchTextView stretchTextView;

    @NonNull
    public final TextView text;

    public ItemStretchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull RoundImageView userAvatar,
            @NonNull StretchTextView stretchTextView,
            @NonNull TextView text) {
        this.root = rootView;
        this.image = image;
        this.userAvatar = userAvatar;
        this.stretchTextView = stretchTextView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemStretchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image1;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            RoundImageView userAvatar = (RoundImageView) rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.text1;
            // The view under R.id.text1 must be a StretchTextView; a plain TextView there is found
            // by the lookup but fails this cast with ClassCastException.
            StretchTextView stretchTextView = (StretchTextView) rootView.findViewById(id);
            if (stretchTextView == null) {
                break missingId;
            }

            id = R.id.text4;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new ItemStretchBinding((ConstraintLayout) rootView, image, userAvatar,
                    stretchTextView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
