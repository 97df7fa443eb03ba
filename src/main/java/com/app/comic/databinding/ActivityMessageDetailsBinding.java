package com.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;

/**
 * Card binding rooted in a RelativeLayout. It holds two plain images, a rounded image, and title,
 * intro and tip texts.
 */
public final class ActivityMessageDetailsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView image;

  public final ImageView intro;

  public final RoundImageView roundImageView;

  public final TextView title;

  public final TextView tvIntro;

  public final TextView tvTip;

  /**
   * Stores each view as given. The intro ImageView and the tvIntro TextView are separate views.
   */
  public ActivityMessageDetailsBinding(RelativeLayout rootView, FrameLayout frameLayout,
      ImageView image, ImageView intro, RoundImageView roundImageView,
      TextView title, TextView tvIntro, TextView tvTip) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.image = image;
    this.intro = intro;
    this.roundImageView = roundImageView;
    this.title = title;
    this.tvIntro = tvIntro;
    this.tvTip = tvTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
