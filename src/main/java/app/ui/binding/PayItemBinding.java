/*
 * Binds the pay item layout, rooted in a ConstraintLayout, to a set of text views and a plain
 * View. bind requires seven child ids, checks them in order and throws a NullPointerException
 * naming the first one absent. inflate creates the layout and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

public final class PayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView item1;

  /**
   * Typed as plain View, so the layout may declare any view class for this id without failing the
   * cast in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView warp1;

  @NonNull
  public final TextView warp1Txt;

  @NonNull
  public final TextView warp2;

  @NonNull
  public final TextView warp2Txt;

  public PayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item1,
      @NonNull TextView item3, @NonNull View view, @NonNull TextView warp1,
      @NonNull TextView warp1Txt, @NonNull TextView warp2, @NonNull TextView warp2Txt) {
    // item3 must be found for bind to succeed, but no field keeps it, so callers who need it have
    // to look it up from rootView.
    this.rootView = rootView;
    this.item1 = item1;
    this.view = view;
    this.warp1 = warp1;
    this.warp1Txt = warp1Txt;
    this.warp2 = warp2;
    this.warp2Txt = warp2Txt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.warp1;
      TextView warp1 = rootView.findViewById(id);
      if (warp1 == null) {
        break missingId;
      }

      id = R.id.warp1_txt;
      TextView warp1Txt = rootView.findViewById(id);
      if (warp1Txt == null) {
        break missingId;
      }

      id = R.id.warp2;
      TextView warp2 = rootView.findViewById(id);
      if (warp2 == null) {
        break missingId;
      }

      id = R.id.warp2_txt;
      TextView warp2Txt = rootView.findViewById(id);
      if (warp2Txt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new PayItemBinding((ConstraintLayout) rootView, item1, item3, view, warp1, warp1Txt,
          warp2, warp2Txt);
    }
    // Example: with item1 present and item3 absent, id is R.id.item3 here, so the message ends in
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
