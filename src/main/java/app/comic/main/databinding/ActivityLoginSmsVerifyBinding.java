/*
 * Binds the activity_login_sms_verify layout, whose root is a ConstraintLayout. inflate creates
 * the views without attaching them, optionally adds the root to a parent, and then bind finds six
 * required children by id. A binding is returned only once all six are found; the first missing
 * one ends the search and is reported by resource name in a NullPointerException.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityLoginSmsVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText et;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvResend;

    /**
     * Arguments map to fields by position rather than by name: text goes to text1 (R.id.text1),
     * text1 to tvMobile (R.id.tv_mobile) and text2 to tvResend (R.id.tv_resend). Keep this order
     * when adding a view.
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
        this.et = editText;
        this.fl = frame;
        this.image = image;
        this.text1 = text;
        this.tvMobile = text1;
        this.tvResend = text2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ActivityLoginSmsVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but attachToRoot false lets the root take layout params from parent
     * without being added twice. With attachToParent true, parent must not be null.
     */
    public static ActivityLoginSmsVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_sms_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginSmsVerifyBinding bind(View rootView) {
        int id;
        // The labeled block works like a forward jump. Any null lookup breaks out with id still
        // holding the id just searched, and the code after the block turns that id into its
        // resource name for the message.
        missingId: {
            id = R.id.et;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            id = R.id.tv_mobile;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.tv_resend;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout once for each of the first two constructor
            // parameters. A layout whose root is another type fails here with ClassCastException
            // instead of the missing-id error.
            return new ActivityLoginSmsVerifyBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, editText, frame, image, text, text1, text2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
