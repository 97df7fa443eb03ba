/*
 * Gives the category screen's layout typed fields after checking that fl, frame_container and
 * image_view all exist, in that order; frame_container is checked but not stored.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityCategoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout fl;

  public final ImageView imageView;

  public ActivityCategoryBinding(LinearLayout rootView, FrameLayout frame,
      FrameLayout frameLayout, ImageView image) {
    this.rootView = rootView;
    this.fl = frame;
    this.imageView = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view itself, so a true attachToParent needs a non-null
   * parent.
   */
  public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCategoryBinding bind(View rootView) {
    int id;
    // On the first id that resolves to no view, control leaves the block with id set to it and the
    // throw below reports its resource name; for example, a missing image_view after both frames
    // are found reports image_view.
    missingId: {
      id = R.id.fl;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.frame_container;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new ActivityCategoryBinding((LinearLayout) rootView, frame, frameLayout, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
