/*
 * Binds the activity_login_password layout: phone and password fields, their clear icons, close,
 * forget, login and protocol views, and a FrameLayout fl. inflate delegates to bind, which looks
 * up nine ids and throws a NullPointerException naming the first one absent. The layout root must
 * be a ConstraintLayout.
 */
package comic.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * The NonNull annotations hold only for instances made by bind; the constructor itself checks
   * nothing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivMobileClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final TextView tvProtocol;

  /**
   * The second ConstraintLayout, view, is not stored.
   */
  public ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout view,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull FrameLayout fl,
      @NonNull ImageView ivClose, @NonNull ImageView ivMobileClear, @NonNull ImageView ivPasswordClear,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.fl = fl;
    this.ivMobileClear = ivMobileClear;
    this.ivPasswordClear = ivPasswordClear;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Returns rootView, the same object bind also passed as the second ConstraintLayout argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes get no LayoutParams from a parent.
   */
  public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names, from et_mobile to tv_protocol, so that is
   * also the order in which an absent view is detected.
   */
  public static ActivityLoginPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_mobile_clear;
      ImageView ivMobileClear = rootView.findViewById(id);
      if (ivMobileClear == null) {
        break missingId;
      }
      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }
      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }
      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }
      // rootView fills both ConstraintLayout parameters; the cast fails if the layout root is
      // another type.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, etMobile, etPassword, fl, ivClose, ivMobileClear, ivPasswordClear, tvForget, tvLogin, tvProtocol);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
