/*
 * Wraps a card item whose root is a CardView and which holds four required child views. bind
 * checks the children in a fixed order and builds the binding only when all of them are found;
 * otherwise it reports the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout moreWarp;

  @NonNull
  public final TextView moreWarpTitle;

  public ItemCardBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull ImageView more, @NonNull LinearLayout moreWarp, @NonNull TextView moreWarpTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.more = more;
    this.moreWarp = moreWarp;
    this.moreWarpTitle = moreWarpTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView, because the cast runs only after all lookups succeed. A root of
   * another type passes every check and then fails with ClassCastException.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // R.id.close_button is shared with ItemTitleBinding's image.
      id = R.id.close_button;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_warp;
      LinearLayout moreWarp = rootView.findViewById(id);
      if (moreWarp == null) {
        break missingId;
      }

      id = R.id.more_warp_title;
      TextView moreWarpTitle = rootView.findViewById(id);
      if (moreWarpTitle == null) {
        break missingId;
      }

      return new ItemCardBinding((CardView) rootView, delete, more, moreWarp, moreWarpTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example the more_warp entry if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
