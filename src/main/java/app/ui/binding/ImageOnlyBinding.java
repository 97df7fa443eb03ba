/*
 * Inflates a layout whose root is a ConstraintLayout holding one required image, and exposes both
 * through final fields. The static inflate is the entry point, while the constructor only stores
 * what it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ImageOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tipImage;

  public ImageOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot set to false leaves the root detached and without parent
    // layout params, so the caller must add it wherever it is needed.
    View root = inflater.inflate(R.layout.image_only, null, false);
    
    int id;
    missingId: {
      id = R.id.tipImage;
      ImageView tipImage = root.findViewById(id);
      if (tipImage == null) {
        break missingId;
      }

      return new ImageOnlyBinding((ConstraintLayout) root, tipImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
