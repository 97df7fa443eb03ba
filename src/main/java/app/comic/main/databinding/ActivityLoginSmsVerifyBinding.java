package app.comic.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a search header with an input field, an image and three texts.
 */
public final class ActivityLoginSmsVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * headContainer is accepted but not kept; the other six views are stored in their fields.
     */
    public ActivityLoginSmsVerifyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headContainer,
            @NonNull EditText editText,
            @NonNull FrameLayout frame,
            @NonNull ImageView image,
            @NonNull TextView text,
            @NonNull TextView text1,
            @NonNull TextView text2) {
        this.root = rootView;
        this.editText = editText;
        this.frame = frame;
        this.image = image;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
