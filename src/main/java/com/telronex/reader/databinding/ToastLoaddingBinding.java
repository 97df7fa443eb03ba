/*
 * Binds the toast_loadding layout, a FrameLayout root holding a FrameLayout ll and a TextView
 * text. Layout and id constants come from the R class imported here rather than the app's own R,
 * so both ids must exist there. Both inflate overloads end in the same two lookups, the
 * one-argument form inline and the other through bind.
 */
package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ToastLoaddingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout ll;

  public final TextView text;

  public ToastLoaddingBinding(FrameLayout rootView, FrameLayout ll,
      TextView text) {
    this.rootView = rootView;
    this.ll = ll;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Duplicates bind's lookups instead of calling it, so an id change must be applied to both.
   */
  public static ToastLoaddingBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.toast_loadding, null, false);
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll;
      FrameLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ToastLoaddingBinding((FrameLayout) rootView, ll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToastLoaddingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout root; addView then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.toast_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastLoaddingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      FrameLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout.
      return new ToastLoaddingBinding((FrameLayout) rootView, ll, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
