package app.comic.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root that holds a frame and an image.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frame;

  public final ImageView image;

  /**
   * Only the frame and image arguments are kept. The frameLayout argument is not stored.
   */
  public ActivityCategoryBinding(LinearLayout rootView, FrameLayout frame,
      FrameLayout frameLayout, ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
