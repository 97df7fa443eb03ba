/*
 * Inflates and binds the main screen layout: a RelativeLayout root with a bottom navigation bar, a
 * container, a book view and a content wrapper. Both inflate overloads feed into bind, which
 * checks four ids and throws an exception naming the first one it cannot find. The one-argument
 * overload yields a root that is not attached to any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.shulin.tools.widget.BottomNavigationBar;
import com.telronex.comic.mvvm.view.widget.OpenBookView;
import androidx.viewbinding.ViewBinding;
import com.telronex.comic.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationBar bottomBarLayout;

  @NonNull
  public final OpenBookView global;

  @NonNull
  public final RelativeLayout warpContent;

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
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent supply layout params, while the
    // explicit addView decides attachment. parent may be null only when attachToParent is false;
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // All four ids must resolve before the root is cast to RelativeLayout and the binding is
    // built.
    missingId: {
      id = R.id.bottom_bar_layout;
      BottomNavigationBar bottomBarLayout = rootView.findViewById(id);
      if (bottomBarLayout == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.global;
      OpenBookView global = rootView.findViewById(id);
      if (global == null) {
        break missingId;
      }
      id = R.id.warp_content;
      RelativeLayout warpContent = rootView.findViewById(id);
      if (warpContent == null) {
        break missingId;
      }
      return new MainBinding((RelativeLayout) rootView, bottomBarLayout, container, global, warpContent);
    }
    // Only the id of the lookup that failed reaches getResourceName, because each step overwrites
    // id before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
