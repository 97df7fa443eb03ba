/*
 * Binds a title row whose root is a LinearLayout, holding an image, an info text, a record text
 * and a title, with the root also exposed a second time as infoWarp. bind looks the children up in
 * order and throws an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.iBookStar.R;
import com.shulin.tools.widget.RatioImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoWarp;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView tvTitle;

  public ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView image,
      @NonNull TextView info, @NonNull LinearLayout infoWarp, @NonNull TextView recordText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.info = info;
    this.infoWarp = infoWarp;
    this.recordText = recordText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // This is the same id that ItemCardBinding reads as its delete image, but here it must be a
      // RatioImageView. A layout with a plain ImageView at that id fails this assignment with
      // ClassCastException.
      id = R.id.close_button;
      RatioImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // infoWarp is not looked up: it is the root cast to LinearLayout, so infoWarp and rootView
      // refer to one object. This cast runs before the last two checks.
      LinearLayout infoWarp = (LinearLayout) rootView;

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, image, info, infoWarp, recordText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
