/*
 * Groups a small panel's views under a ConstraintLayout root as fields set once by the
 * constructor: an avatar, a back image and two text views. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ImageView back;

  public final TextView text0;

  public final TextView text1;

  public ConstraintPanelBinding(ConstraintLayout rootView, ImageView avatar,
      ImageView back, TextView text0, TextView text1,
      TextView text3) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.text0 = text0;
    this.text1 = text1;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
