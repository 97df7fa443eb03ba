/*
 * Inflates the round_image_item layout or binds an existing one, exposing its nine child views and
 * LinearLayout root as fields. inflate builds the view tree detached, optionally adds it to the
 * parent, and hands it to bind. bind resolves each id in order and either constructs the binding
 * or throws with the name of the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.R;

public final class RoundImageItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView back;

  public final ImageView cover;

  /**
   * A LinearLayout container rather than an ImageView, so it holds child views instead of a
   * drawable.
   */
  public final LinearLayout icon;

  public final LinearLayout linearLayout;

  /**
   * Typed as the library RoundImageView, so its own members are reachable without a cast.
   */
  public final RoundImageView roundImageView;

  public final TextView tag;

  public final TextView textView;

  public final TextView translate;

  public final TextView update;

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

  public static RoundImageItemBinding inflate(LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root sits outside any
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static RoundImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.round_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the returned object refers to the same views now shown
    // in the parent.
    return bind(root);
  }

  public static RoundImageItemBinding bind(View rootView) {
    int id;
    // id is rewritten before each lookup, which is how the code after this block knows which view
    // ended the search.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.icon;
      LinearLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.round_image_view;
      RoundImageView roundImageView = rootView.findViewById(id);
      if (roundImageView == null) {
        break missingId;
      }
      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.translate;
      TextView translate = rootView.findViewById(id);
      if (translate == null) {
        break missingId;
      }
      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }
      // Success needs every lookup to be non-null and the root to be a LinearLayout; otherwise the
      // cast throws ClassCastException.
      return new RoundImageItemBinding((LinearLayout) rootView, back, cover, icon, linearLayout, roundImageView, tag, textView, translate, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
