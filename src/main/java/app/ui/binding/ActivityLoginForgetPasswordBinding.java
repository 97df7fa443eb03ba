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

/**
 * Binding for a form with two EditText fields, a clear icon and three text views under a
 * ConstraintLayout root.
 */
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

    /**
     * headerLayout is accepted but not kept. The other arguments are stored in fields of the same
     * name.
     */
    public ActivityLoginForgetPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull EditText searchInput,
            @NonNull EditText passwordInput,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView ivBack,
            @NonNull ImageView clearImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        // The root is stored only as rootLayout, and getRoot returns it.
        this.rootLayout = rootView;
        this.etPassword = searchInput;
        this.etVerifyCode = passwordInput;
        this.fl = frameContainer;
        this.ivBack = ivBack;
        this.ivPasswordClear = clearImage;
        this.tvFinish = titleText;
        this.tvMobile = subtitleText;
        this.tvResend = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static ActivityLoginForgetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginForgetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginForgetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_password;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.et_verify_code;
            EditText passwordInput = rootView.findViewById(id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_password_clear;
            ImageView clearImage = rootView.findViewById(id);
            if (clearImage == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_mobile;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_resend;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            return new ActivityLoginForgetPasswordBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, searchInput, passwordInput, frameContainer, ivBack, clearImage, titleText, subtitleText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
