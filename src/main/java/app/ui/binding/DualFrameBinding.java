package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root. It exposes only a left frame and a right image.
 */
public final class DualFrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frameLeft;

  public final ImageView ivRight;

  /**
   * The frame argument becomes frameLeft and image becomes ivRight. The frameLayout argument is
   * not stored.
   */
  public DualFrameBinding(LinearLayout rootView, FrameLayout frame,
      FrameLayout frameLayout, ImageView image) {
    this.rootView = rootView;
    this.frameLeft = frame;
    this.ivRight = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
