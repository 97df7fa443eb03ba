/*
 * Binds the activity_comic_list layout to a LinearLayout root holding a FrameLayout fl, a back
 * ImageView, a SpaceRecyclerView rv, a SpringLayout and a title TextView. inflate delegates to
 * bind, which looks up the five ids in order and throws a NullPointerException naming the first
 * one absent.
 */
package core.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityComicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ibtBack;

  @NonNull
  public final SpaceRecyclerView rv;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view unchanged; non-null is guaranteed only when called from bind.
   */
  public ActivityComicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ibtBack, @NonNull SpaceRecyclerView rv,
      @NonNull SpringLayout springLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ibtBack = ibtBack;
    this.rv = rv;
    this.springLayout = springLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root, which holds the header frame, the list and tvTitle.
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no parent LayoutParams.
   */
  public static ActivityComicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComicListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own root, then added to parent only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_comic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComicListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      // The ibtBack field holds the view with id iv_back; renaming either side must keep this
      // lookup.
      id = R.id.iv_back;
      ImageView ibtBack = rootView.findViewById(id);
      if (ibtBack == null) {
        break missingId;
      }
      id = R.id.rv;
      SpaceRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }
      // The view with id spring_layout must be a SpringLayout; another type there would make this
      // assignment throw a ClassCastException.
      id = R.id.spring_layout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast needs a LinearLayout layout root.
      return new ActivityComicListBinding((LinearLayout) rootView, fl, ibtBack, rv, springLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
