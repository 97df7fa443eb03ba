package app.ui.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.VerifyCodeView;

/**
 * Binding for a verification code dialog. It holds the code input view and a close control made of
 * a frame, an icon and a label.
 */
public final class ActivityTeenagerCloseBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VerifyCodeView codeView;

  public final FrameLayout flClose;

  public final ImageView ivClose;

  public final TextView tvClose;

  /**
   * Stores the views without any lookup or null checks.
   */
  public ActivityTeenagerCloseBinding(LinearLayout rootView, VerifyCodeView codeView,
      FrameLayout flClose, ImageView ivClose, TextView tvClose) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
