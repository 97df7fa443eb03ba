package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Form binding with an input field, loading and VIP icons, and left and right containers.
 */
public final class EditFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText etInput;

  public final FrameLayout frameLayout;

  public final ImageView ivLoading;

  public final ImageView ivVip;

  public final LinearLayout linearLayout;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final TextView tvPaste;

  public final TextView tvStatus;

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
    this.etInput = etInput;
    this.frameLayout = frameLayout;
    this.ivLoading = ivLoading;
    this.ivVip = ivVip;
    this.linearLayout = linearLayout;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvPaste = tvPaste;
    this.tvStatus = tvStatus;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
