package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.shulin.tools.widget.BottomNavigationBar;
import com.telronex.comic.mvvm.view.widget.OpenBookView;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomBarLayout;

  @NonNull
  public final OpenBookView global;

  @NonNull
  public final RelativeLayout warpContent;

  /**
   * container is accepted but not stored; only the bottom bar, global and warpContent views stay
   * reachable.
   */
  public MainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationBar bottomBarLayout,
      @NonNull FrameLayout container,
      @NonNull OpenBookView global,
      @NonNull RelativeLayout warpContent) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.global = global;
    this.warpContent = warpContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout root passed to the constructor.
    return rootView;
  }

}
