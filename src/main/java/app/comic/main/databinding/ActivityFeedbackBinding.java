package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Login form binding with phone and code inputs, a loading icon, and get and resend actions.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText etContact;

  public final EditText etContent;

  public final FrameLayout fl;

  public final ImageView ivBack;

  public final TextView reset;

  public final TextView wordCount;

  /**
   * Both inputs are plain EditText fields. No input rules are applied by this binding.
   */
  public ActivityFeedbackBinding(LinearLayout rootView, EditText etPhone,
      EditText etVerificationCode, FrameLayout frameLayout,
      ImageView ivBack, TextView reset, TextView tvResend) {
    this.rootView = rootView;
    this.etContact = etPhone;
    this.etContent = etVerificationCode;
    this.fl = frameLayout;
    this.ivBack = ivBack;
    this.reset = reset;
    this.wordCount = tvResend;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_contact;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }
      id = R.id.et_content;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }
      id = R.id.word_count;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }
      return new ActivityFeedbackBinding((LinearLayout) rootView, etPhone, etVerificationCode, frameLayout, ivBack, reset, tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
