/*
 * Holds typed references to the views of the forget-password screen layout, so each is looked up
 * once instead of through repeated findViewById calls. Either inflate overload creates the layout
 * and hands its root to bind, which resolves eight child ids in a fixed order and then calls the
 * constructor. bind can also be called directly on a root inflated elsewhere. The root must be a
 * ConstraintLayout, and every listed child must exist, or construction fails with an exception
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityLoginForgetPasswordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivPasswordClear;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvResend;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    public ActivityLoginForgetPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull EditText etPassword,
            @NonNull EditText etVerifyCode,
            @NonNull FrameLayout fl,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivPasswordClear,
            @NonNull TextView tvFinish,
            @NonNull TextView tvMobile,
            @NonNull TextView tvResend) {
        this.rootLayout = rootView;
        this.etPassword = etPassword;
        this.etVerifyCode = etVerifyCode;
        this.fl = fl;
        this.ivBack = ivBack;
        this.ivPasswordClear = ivPasswordClear;
        this.tvFinish = tvFinish;
        this.tvMobile = tvMobile;
        this.tvResend = tvResend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static ActivityLoginForgetPasswordBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can derive the root's
        // layout params from it without adding it; the addView below does the attaching. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginForgetPasswordBinding bind(View rootView) {
        // id always holds the id of the current lookup, so an early exit leaves it naming the
        // absent view.
        int id;
        missingId: {
            id = R.id.et_password;
            EditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }
            id = R.id.et_verify_code;
            EditText etVerifyCode = rootView.findViewById(id);
            if (etVerifyCode == null) {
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
            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }
            id = R.id.tv_resend;
            TextView tvResend = rootView.findViewById(id);
            if (tvResend == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout here, so a root of any other type throws
            // ClassCastException even after every child was found.
            return new ActivityLoginForgetPasswordBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, etPassword, etVerifyCode, fl, ivBack, ivPasswordClear, tvFinish, tvMobile, tvResend);
        }
        // Example: if et_password is found but et_verify_code is not, id still holds
        // R.id.et_verify_code, and the message ends with that resource's full name in the
        // package:id/entry form returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
