/*
 * Inflates the edit_form layout or wraps an existing one, resolving ten required views by id
 * before building the binding. Control goes from inflate to bind to the constructor. bind looks
 * views up in a fixed order and stops at the first missing one, so only that one is reported even
 * if several are absent. The root must be a ConstraintLayout, since bind casts it and passes it
 * twice to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * SMS login form binding: the close button, the mobile input and its clear icon, the send button, the
 * protocol text and the password and QQ login rows.
 */
public final class EditFormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText et;

  public final FrameLayout fl;

  public final ImageView ivClear;

  public final ImageView ivClose;

  public final LinearLayout linearLayout;

  public final LinearLayout llPasswordLogin;

  public final LinearLayout llQq;

  public final TextView tvProtocol;

  public final TextView tvSend;

  public EditFormBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, EditText et,
      FrameLayout fl, ImageView ivClear, ImageView ivClose,
      LinearLayout linearLayout, LinearLayout llPasswordLogin,
      LinearLayout llQq, TextView tvLeft, TextView tvProtocol,
      TextView tvSend) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llPasswordLogin = llPasswordLogin;
    this.llQq = llQq;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditFormBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The last argument here is always false. Attaching is done by hand below so that inflate
    // returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditFormBinding bind(View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.ll_passwordLogin;
      LinearLayout llPasswordLogin = rootView.findViewById(id);
      if (llPasswordLogin == null) {
        break missingId;
      }
      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }
      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }
      // rootView is passed as both the root and the constraintLayout argument, so the cast throws
      // ClassCastException when the inflated root is another layout type.
      return new EditFormBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, et, fl, ivClear, ivClose, linearLayout, llPasswordLogin, llQq, tvLeft, tvProtocol, tvSend);
    }
    // getResourceName turns the id into its package:type/entry name; for example, a missing
    // tv_send yields a message ending in id/tv_send. An id unknown to the resources would instead
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
