/*
 * Bundles a percent panel's views under a FrameLayout root: an action label, a PercentView, five
 * text views and a plain View. The constructor only stores the references it gets, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.mvvm.view.widget.PercentView;

public final class PercentPanelBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView action;

  /**
   * Typed as the app's PercentView, so callers reach its own members without a cast.
   */
  public final PercentView percentView;

  public final TextView text0;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final View view;

  public PercentPanelBinding(FrameLayout rootView, TextView action,
      PercentView percentView, TextView text0, TextView text1,
      TextView text2, TextView text3, TextView text4,
      View view) {
    this.rootView = rootView;
    this.action = action;
    this.percentView = percentView;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.view = view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
