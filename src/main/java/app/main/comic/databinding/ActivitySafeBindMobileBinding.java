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

  /**
   * The second ConstraintLayout argument, named view, is accepted but never stored; only the root
   * and the seven widgets below become fields.
   */
  public ActivitySafeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout view,
      @NonNull EditText chapterEdit,
      @NonNull EditText chapterSearch,
      @NonNull FrameLayout chapterWarp,
      @NonNull ImageView clearEdit,
      @NonNull ImageView deleteImage,
      @NonNull TextView leftImage,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.etMobile = chapterEdit;
    this.etVerifyCode = chapterSearch;
    this.fl = chapterWarp;
    this.closeIcon = clearEdit;
    this.ivMobileClear = deleteImage;
    this.tvFinish = leftImage;
    this.tvResend = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout passed as rootView, so callers attach this to a parent or
    // set it as content.
    return rootView;
  }

  public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySafeBindMobileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySafeBindMobileBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText chapterEdit = rootView.findViewById(id);
      if (chapterEdit == null) {
        break missingId;
      }
      id = R.id.et_verify_code;
      EditText chapterSearch = rootView.findViewById(id);
      if (chapterSearch == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout chapterWarp = rootView.findViewById(id);
      if (chapterWarp == null) {
        break missingId;
      }
      id = R.id.close_icon;
      ImageView clearEdit = rootView.findViewById(id);
      if (clearEdit == null) {
        break missingId;
      }
      id = R.id.iv_mobile_clear;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }
      id = R.id.tv_finish;
      TextView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.tv_resend;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      return new ActivitySafeBindMobileBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, chapterEdit, chapterSearch, chapterWarp, clearEdit, deleteImage, leftImage, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
