package app.comic.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Login form binding with phone and code inputs, a loading icon, and get and resend actions.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText etPhone;

  public final EditText etVerificationCode;

  public final FrameLayout frameLayout;

  public final ImageView ivLoading;

  public final TextView tvGet;

  public final TextView tvResend;

  /**
   * Both inputs are plain EditText fields. No input rules are applied by this binding.
   */
  public ActivityFeedbackBinding(LinearLayout rootView, EditText etPhone,
      EditText etVerificationCode, FrameLayout frameLayout,
      ImageView ivLoading, TextView tvGet, TextView tvResend) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.frameLayout = frameLayout;
    this.ivLoading = ivLoading;
    this.tvGet = tvGet;
    this.tvResend = tvResend;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
