/*
 * Binds the read_new_user layout: a FrameLayout root with a FrameLayout (id fl), a close ImageView
 * and a TextView (id tv_double). The one-argument inflate repeats bind's three lookups inline,
 * while the three-argument inflate delegates to bind. Both stop at the first absent id and throw a
 * NullPointerException naming it.
 */
package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ReadNewUserBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView closeButton;

  public final TextView tvDouble;

  public ReadNewUserBinding(FrameLayout rootView, FrameLayout frameLayout,
      ImageView closeButton, TextView tvDouble) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.closeButton = closeButton;
    this.tvDouble = tvDouble;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other overload this does not call bind, so any change to ids or their order has to
   * be made in both places to keep the two paths equal.
   */
  public static ReadNewUserBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes get no parent LayoutParams.
    View rootView = inflater.inflate(R.layout.read_new_user, null, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The view with id fl is what the frameLayout field holds.
      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = rootView.findViewById(id);
      if (tvDouble == null) {
        break missingId;
      }

      return new ReadNewUserBinding((FrameLayout) rootView, frameLayout, closeButton, tvDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReadNewUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.read_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run fl, close_button, tv_double; the first one absent is the one reported.
   */
  public static ReadNewUserBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.tv_double;
      TextView tvDouble = rootView.findViewById(id);
      if (tvDouble == null) {
        break missingId;
      }
      return new ReadNewUserBinding((FrameLayout) rootView, frameLayout, closeButton, tvDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
