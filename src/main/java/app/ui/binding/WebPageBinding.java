package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a web page screen: a title bar with a back button and title above a WebView.
 */
public final class WebPageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView back;

  public final LinearLayout bar;

  public final TextView title;

  public final WebView webView;

  /**
   * barParent is accepted, but only bar itself is exposed as a field.
   */
  public WebPageBinding(LinearLayout rootView, FrameLayout barParent,
      ImageView back, LinearLayout bar, TextView title,
      WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.title = title;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
