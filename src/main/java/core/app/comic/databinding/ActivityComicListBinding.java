package core.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityComicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerWarp;

  @NonNull
  public final ImageView incBtn;

  @NonNull
  public final SpaceRecyclerView pageRcv;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvName;

  /**
   * All five children are stored; the arguments must follow this order and types.
   */
  public ActivityComicListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerWarp,
      @NonNull ImageView incBtn, @NonNull SpaceRecyclerView pageRcv,
      @NonNull SpringLayout springLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headerWarp = headerWarp;
    this.incBtn = incBtn;
    this.pageRcv = pageRcv;
    this.springLayout = springLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root, which holds the header frame, the list and tvName.
    return rootView;
  }

}
