package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Form binding with an input field, loading and VIP icons, and left and right containers.
 */
public final class EditFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText editText;

  public final FrameLayout frameLayout;

  public final ImageView imageView2;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final TextView textView;

  public final TextView textView2;

  /**
   * Several of these parameters are accepted but never assigned to a field. Only the views stored
   * below are reachable through this binding.
   */
  public EditFormBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, EditText etInput,
      FrameLayout frameLayout, ImageView ivLoading, ImageView ivVip,
      LinearLayout linearLayout, LinearLayout llLeft,
      LinearLayout llRight, TextView tvLeft, TextView tvPaste,
      TextView tvStatus) {
    this.rootView = rootView;
    this.editText = etInput;
    this.frameLayout = frameLayout;
    this.imageView2 = ivLoading;
    this.imageView = ivVip;
    this.linearLayout = linearLayout;
    this.linearLayout2 = llLeft;
    this.linearLayout3 = llRight;
    this.textView = tvPaste;
    this.textView2 = tvStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditFormBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iv_clear;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.ll_passwordLogin;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }
      id = R.id.ll_qq;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tv_protocol;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }
      id = R.id.tv_send;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }
      return new EditFormBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, etInput, frameLayout, ivLoading, ivVip, linearLayout, llLeft, llRight, tvLeft, tvPaste, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
