/*
 * Binds a book list row: two images, author, name and time texts, and an unread marker, all under
 * a LinearLayout root. bind resolves six ids one after another and stops at the first that is
 * absent; only after all six are found does it cast the root and build the binding. The
 * constructor just stores references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class ListItemBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundImageView photoImg;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vUnread;

  public ListItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RoundImageView photoImg, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View vUnread) {
    this.rootView = rootView;
    this.image = image;
    this.photoImg = photoImg;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which id is reported. If both tv_name and tv_time are absent, the
   * exception names tv_name, because it is checked first.
   */
  @NonNull
  public static ListItemBookBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.photoImg;
      // Typed RoundImageView, so the view with this id must be that class or a subclass. An
      // ordinary ImageView here throws ClassCastException at this assignment rather than the
      // missing-view exception.
      RoundImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The plain View stored in the vUnread field; any view type is accepted here.
      id = R.id.v_unread;
      View vUnread = rootView.findViewById(id);
      if (vUnread == null) {
        break missingId;
      }

      // The root cast comes last, so a row layout whose top element is not a LinearLayout still
      // passes all six lookups before failing here.
      return new ListItemBookBinding((LinearLayout) rootView, image, photoImg, tvAuthor, tvName,
          tvTime, vUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
