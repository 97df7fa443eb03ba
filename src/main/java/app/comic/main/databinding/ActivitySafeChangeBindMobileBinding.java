/*
 * Binds the activity_safe_change_bind_mobile layout, whose root must be a LinearLayout. inflate
 * builds the tree, and bind looks up eleven children by id in a fixed order. It stops at the first
 * absent child and throws a NullPointerException carrying that id's resource name. A binding built
 * by bind is created only after every lookup succeeds, so each of its public view fields holds a
 * found view.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySafeChangeBindMobileBinding implements ViewBinding {
    public final EditText etPassword;
    public final FrameLayout fl;
    /**
     * Holds the view with id iv_back, which is a ConstraintLayout in this layout. The generic
     * findViewById result is cast at its assignment in bind, so a view of another type under that
     * id throws ClassCastException.
     */
    public final ConstraintLayout ivBack;
    public final TextView tvResend;
    public final ImageView ivMobileClear;
    public final TextView hint;
    public final EditText etMobile;
    public final LinearLayout root;
    /**
     * The iv_password_clear view, typed as the library's RoundImageView rather than as a plain
     * ImageView.
     */
    public final RoundImageView ivPasswordClear;
    public final TextView tvFinish;
    public final EditText etVerifyCode;

    /**
     * Parameters map to fields by position: content to ivBack, input to etMobile, confirm to
     * etPassword, verifyCode to etVerifyCode, container to fl, icon to ivMobileClear, iconAvatar
     * to ivPasswordClear, title to tvFinish, hint to hint and action to tvResend.
     */
    public ActivitySafeChangeBindMobileBinding(LinearLayout root, ConstraintLayout content, EditText input, EditText confirm, EditText verifyCode, FrameLayout container, ImageView icon, ImageView avatar, RoundImageView iconAvatar, TextView title, TextView hint, TextView action) {
        this.root = root;
        this.ivBack = content;
        this.etMobile = input;
        this.etPassword = confirm;
        this.fl = container;
        this.ivMobileClear = icon;
        this.ivPasswordClear = iconAvatar;
        this.tvFinish = title;
        this.hint = hint;
        this.tvResend = action;
        this.etVerifyCode = verifyCode;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySafeChangeBindMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent before bind runs, so a missing required view throws only after
     * parent already holds the new root. attachToParent true with a null parent throws on addView.
     */
    public static ActivitySafeChangeBindMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_safe_change_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySafeChangeBindMobileBinding bind(View rootView) {
        int id;
        // Lookups run in the order of the constructor's view parameters, and each one writes its
        // id first. A break leaves id on the missing view, so when two views are absent, the one
        // looked up earlier here is reported.
        missingId: {
            id = R.id.iv_back;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.et_mobile;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = R.id.et_password;
            EditText confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.et_verify_code;
            EditText verifyCode = rootView.findViewById(id);
            if (verifyCode == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_mobile_clear;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.iv_password_clear;
            RoundImageView iconAvatar = rootView.findViewById(id);
            if (iconAvatar == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = rootView.findViewById(id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.tv_resend;
            TextView action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }
            // Reaching this line means all eleven lookups returned views; the cast of the root to
            // LinearLayout is the last check.
            return new ActivitySafeChangeBindMobileBinding((LinearLayout) rootView, content, input, confirm, verifyCode, container, icon, avatar, iconAvatar, title, hint, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
