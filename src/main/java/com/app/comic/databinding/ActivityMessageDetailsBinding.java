/*
 * Inflates activity_message_details and binds seven views under a RelativeLayout root: a
 * FrameLayout, two ImageViews, a RoundImageView and three TextViews. inflate adds the root to a
 * parent only on request, then defers to bind. bind looks each id up in turn and throws a
 * NullPointerException naming the first one absent; otherwise every field of the result is
 * non-null.
 */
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

public final class ActivityMessageDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the view it was given, cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final FrameLayout fl;

  public final ImageView ivBack;

  public final ImageView imageView2;

  public final RoundImageView roundImageView;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * Stores each view as given. The imageView2 ImageView and the tvName TextView are separate views.
   */
  public ActivityMessageDetailsBinding(RelativeLayout rootView, FrameLayout fl,
      ImageView ivBack, ImageView imageView2, RoundImageView roundImageView,
      TextView tvContent, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.imageView2 = imageView2;
    this.roundImageView = roundImageView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below attaches it once when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageDetailsBinding bind(View rootView) {
    int id;
    // Ids are tried in constructor order, fl through tv_time, so the reported id is the earliest
    // one missing. For example, without round_image_view and tv_time, the message names
    // round_image_view.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.image_view2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.round_image_view;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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
      // The arguments follow the constructor's order exactly. The three TextViews share a type, so
      // only their order puts tv_content, tv_name and tv_time in the right fields.
      return new ActivityMessageDetailsBinding((RelativeLayout) rootView, fl, ivBack, imageView2, roundImageView, tvContent, tvName, tvTime);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
