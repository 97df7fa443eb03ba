/*
 * Binds the screen layout for closing teenager mode, rooted in a LinearLayout, to a verify code
 * input, a frame, a back icon and a text view. inflate creates the layout and passes the root to
 * bind. bind checks four ids in order and throws a NullPointerException naming the first absent
 * one.
 */
package app.ui.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.VerifyCodeView;
import com.telronex.comic.R;

public final class ActivityTeenagerCloseBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final VerifyCodeView et;

  public final FrameLayout fl;

  public final ImageView ivBack;

  public final TextView tv;

  public ActivityTeenagerCloseBinding(LinearLayout rootView, VerifyCodeView codeView,
      FrameLayout flClose, ImageView ivClose, TextView tvClose) {
    this.rootView = rootView;
    // Parameter names differ from the fields: codeView is the et view, flClose is fl, ivClose is
    // iv_back, and tvClose is tv.
    this.et = codeView;
    this.fl = flClose;
    this.ivBack = ivClose;
    this.tv = tvClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTeenagerCloseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTeenagerCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; otherwise parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_teenager_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeenagerCloseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      VerifyCodeView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTeenagerCloseBinding((LinearLayout) rootView, codeView, flClose, ivClose, tvClose);
    }
    // Example: if et and fl exist but iv_back does not, id is R.id.iv_back here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
