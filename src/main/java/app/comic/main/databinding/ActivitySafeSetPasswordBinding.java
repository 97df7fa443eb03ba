/*
 * Binds the activity_safe_set_password layout. inflate builds the tree, and bind finds an
 * EditText, two ImageViews, a FrameLayout and a TextView by id. It returns them together with the
 * ConstraintLayout root, or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivitySafeSetPasswordBinding implements ViewBinding {
    /**
     * Private, unlike the public view fields, and exposed through getRoot. getRoot is declared to
     * return ConstraintLayout, so callers need no cast.
     */
    private final ConstraintLayout rootView;
    public final EditText etPassword;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final ImageView ivPasswordClear;
    public final TextView tvFinish;

    /**
     * Private, so instances come only from bind, which passes only views it has already found.
     */
    private ActivitySafeSetPasswordBinding(ConstraintLayout rootView, EditText etPassword, FrameLayout fl, ImageView ivBack, ImageView ivPasswordClear, TextView tvFinish) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.fl = fl;
        this.ivBack = ivBack;
        this.ivPasswordClear = ivPasswordClear;
        this.tvFinish = tvFinish;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySafeSetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySafeSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_safe_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null from findViewById breaks out with id naming that view. A root that is not a
     * ConstraintLayout fails at the cast with ClassCastException.
     */
    public static ActivitySafeSetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_password_clear;
            ImageView ivPasswordClear = rootView.findViewById(id);
            if (ivPasswordClear == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }
            return new ActivitySafeSetPasswordBinding((ConstraintLayout) rootView, etPassword, fl, ivBack, ivPasswordClear, tvFinish);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
