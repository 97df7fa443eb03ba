/*
 * Inflates the web_page layout or binds an existing one, holding its back image, title, WebView
 * and a bar layout as fields. inflate produces the root detached, optionally attaches it, then
 * defers to bind. bind resolves fl, iv_back, tv_title and wv in turn and throws with the resource
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class WebPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivBack;

  /**
   * When built by bind, this is the root LinearLayout itself, because bind passes rootView for the
   * bar argument.
   */
  public final LinearLayout linearLayout;

  public final TextView tvTitle;

  public final WebView wv;

  public WebPageBinding(LinearLayout rootView, FrameLayout barParent,
      ImageView ivBack, LinearLayout bar, TextView tvTitle,
      WebView wv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout = bar;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WebPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      // The fl lookup comes first, so a layout lacking it is reported as missing fl even if later
      // views are absent too.
      FrameLayout barParent = rootView.findViewById(id);
      if (barParent == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }
      // rootView is cast twice, and both casts need a LinearLayout root; otherwise a
      // ClassCastException is thrown here instead of the missing-view exception.
      return new WebPageBinding((LinearLayout) rootView, barParent, ivBack, (LinearLayout) rootView, tvTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
