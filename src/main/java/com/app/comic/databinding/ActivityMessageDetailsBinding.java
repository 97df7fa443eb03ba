package com.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.R;

/**
 * Card binding rooted in a RelativeLayout. It holds two plain images, a rounded image, and title,
 * intro and tip texts.
 */
public final class ActivityMessageDetailsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout fl;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final RoundImageView roundImageView;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Stores each view as given. The intro ImageView and the tvIntro TextView are separate views.
   */
  public ActivityMessageDetailsBinding(RelativeLayout rootView, FrameLayout frameLayout,
      ImageView image, ImageView intro, RoundImageView roundImageView,
      TextView title, TextView tvIntro, TextView tvTip) {
    this.rootView = rootView;
    this.fl = frameLayout;
    this.imageView = image;
    this.imageView2 = intro;
    this.roundImageView = roundImageView;
    this.tvContent = title;
    this.tvName = tvIntro;
    this.tvTime = tvTip;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.image_view2;
      ImageView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }
      id = R.id.round_image_view;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }
      return new ActivityMessageDetailsBinding((RelativeLayout) rootView, frameLayout, image, intro, roundImageView, title, tvIntro, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
