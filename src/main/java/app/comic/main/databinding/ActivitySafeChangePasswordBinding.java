/*
 * Binds the activity_safe_change_password layout, which has a ConstraintLayout root. inflate
 * creates the views, and bind resolves eight required ids. It throws a NullPointerException with
 * the first missing id's resource name, or otherwise returns a binding whose fields point at the
 * found views.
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

public final class ActivitySafeChangePasswordBinding implements ViewBinding {
    public final EditText etPassword;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final TextView tvFinish;
    public final TextView tvMobile;
    public final TextView tvResend;
    public final ImageView ivPasswordClear;
    public final EditText etVerifyCode;
    /**
     * The bound root, cast from the view given to bind and returned by getRoot.
     */
    public final ConstraintLayout root;

    /**
     * Fields are filled by position, and the parameter names do not follow the ids. account holds
     * R.id.et_password, password holds R.id.et_verify_code, clearIcon holds R.id.iv_back, eyeIcon
     * holds R.id.iv_password_clear, hint holds R.id.tv_finish, label holds R.id.tv_mobile and
     * action holds R.id.tv_resend.
     */
    public ActivitySafeChangePasswordBinding(ConstraintLayout root, ConstraintLayout content, EditText account, EditText password, FrameLayout container, ImageView clearIcon, ImageView eyeIcon, TextView hint, TextView label, TextView action) {
        this.root = root;
        this.etPassword = account;
        this.etVerifyCode = password;
        this.fl = container;
        this.ivBack = clearIcon;
        this.ivPasswordClear = eyeIcon;
        this.tvFinish = hint;
        this.tvMobile = label;
        this.tvResend = action;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySafeChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent before bind runs, so if a required view is missing, the
     * exception comes after parent already holds the new root.
     */
    public static ActivitySafeChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_safe_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySafeChangePasswordBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that a break out of this block leaves it on the view not
        // found. For example, if tv_finish is absent, id ends as R.id.tv_finish and that name goes
        // into the message.
        missingId: {
            id = R.id.et_password;
            EditText account = rootView.findViewById(id);
            if (account == null) {
                break missingId;
            }
            id = R.id.et_verify_code;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView clearIcon = rootView.findViewById(id);
            if (clearIcon == null) {
                break missingId;
            }
            id = R.id.iv_password_clear;
            ImageView eyeIcon = rootView.findViewById(id);
            if (eyeIcon == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.tv_mobile;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.tv_resend;
            TextView action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }
            return new ActivitySafeChangePasswordBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, account, password, container, clearIcon, eyeIcon, hint, label, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
