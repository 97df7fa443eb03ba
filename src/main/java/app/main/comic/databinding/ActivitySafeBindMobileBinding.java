/*
 * Holds typed references to the views of the activity_safe_bind_mobile layout. inflate builds the
 * view tree and hands its root to bind, which finds each required child by ID. bind either returns
 * a binding holding all of them or throws, naming the first ID it could not find.
 */
package app.main.comic.databinding;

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

public final class ActivitySafeBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivMobileClear;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvResend;

  public ActivitySafeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout view,
      @NonNull EditText etMobile,
      @NonNull EditText etVerifyCode,
      @NonNull FrameLayout fl,
      @NonNull ImageView closeIcon,
      @NonNull ImageView ivMobileClear,
      @NonNull TextView tvFinish,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.fl = fl;
    this.closeIcon = closeIcon;
    this.ivMobileClear = ivMobileClear;
    this.tvFinish = tvFinish;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached.
   */
  public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent only supplying layout params; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySafeBindMobileBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view in lookup order; e.g. if both et_mobile and
    // tv_resend are absent, only et_mobile is reported.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }
      id = R.id.iv_mobile_clear;
      ImageView ivMobileClear = rootView.findViewById(id);
      if (ivMobileClear == null) {
        break missingId;
      }
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }
      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed; the layout's root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivitySafeBindMobileBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, etMobile, etVerifyCode, fl, closeIcon, ivMobileClear, tvFinish, tvResend);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // and the message carrying it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
