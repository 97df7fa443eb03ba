/*
 * Inflates the dual_frame layout or wraps one that is already inflated, finds its required child
 * views by id and keeps them as typed fields. Both inflate overloads lead into bind, which checks
 * each id in turn and fails fast with the resource name of the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class DualFrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout fl;

  public final ImageView imageView;

  /**
   * The fl2 argument is not stored.
   */
  public DualFrameBinding(LinearLayout rootView, FrameLayout fl,
      FrameLayout fl2, ImageView image) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DualFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DualFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root rather than the parent. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dual_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DualFrameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.fl2;
      FrameLayout fl2 = rootView.findViewById(id);
      if (fl2 == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      return new DualFrameBinding((LinearLayout) rootView, fl, fl2, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
