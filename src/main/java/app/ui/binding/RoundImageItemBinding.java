package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;

/**
 * Holds direct references to the views of one list item layout, so callers avoid repeated lookups.
 * The root is a LinearLayout and is what getRoot returns.
 */
public final class RoundImageItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView back;

  public final ImageView cover;

  public final LinearLayout icon;

  public final LinearLayout linearLayout;

  public final RoundImageView roundImageView;

  public final TextView tag;

  public final TextView textView;

  public final TextView translate;

  public final TextView update;

  /**
   * Stores each view as given. No null checks are made here, so whoever builds the binding must
   * pass views that already exist.
   */
  public RoundImageItemBinding(LinearLayout rootView, ImageView back,
      ImageView cover, LinearLayout icon, LinearLayout linearLayout,
      RoundImageView roundImageView, TextView tag, TextView textView,
      TextView translate, TextView update) {
    this.rootView = rootView;
    this.back = back;
    this.cover = cover;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.roundImageView = roundImageView;
    this.tag = tag;
    this.textView = textView;
    this.translate = translate;
    this.update = update;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
