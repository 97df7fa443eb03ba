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
   * Argument names and field names are offset: img gets viewjian, viewjian gets viewjian1,
   * viewjian1 gets viewjian2 and viewjian2 gets tvAuthor. The second ConstraintLayout, view, is
   * not stored.
   */
  public ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout view,
      @NonNull EditText viewEdit, @NonNull EditText viewEdit1, @NonNull FrameLayout viewWarp,
      @NonNull ImageView viewjian, @NonNull ImageView viewjian1, @NonNull ImageView viewjian2,
      @NonNull TextView tvName, @NonNull TextView tvPlay, @NonNull TextView tvAuthor) {
    this.rootView = rootView;
    this.ivClose = viewjian;
    this.tvForget = tvName;
    this.tvLogin = tvPlay;
    this.etMobile = viewEdit;
    this.etPassword = viewEdit1;
    this.fl = viewWarp;
    this.ivMobileClear = viewjian1;
    this.ivPasswordClear = viewjian2;
    // viewjian2 is a TextView field filled from the TextView tvAuthor, not from the ImageView
    // argument named viewjian2.
    this.tvProtocol = tvAuthor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText viewEdit = rootView.findViewById(id);
      if (viewEdit == null) {
        break missingId;
      }
      id = R.id.et_password;
      EditText viewEdit1 = rootView.findViewById(id);
      if (viewEdit1 == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout viewWarp = rootView.findViewById(id);
      if (viewWarp == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView viewjian = rootView.findViewById(id);
      if (viewjian == null) {
        break missingId;
      }
      id = R.id.iv_mobile_clear;
      ImageView viewjian1 = rootView.findViewById(id);
      if (viewjian1 == null) {
        break missingId;
      }
      id = R.id.iv_password_clear;
      ImageView viewjian2 = rootView.findViewById(id);
      if (viewjian2 == null) {
        break missingId;
      }
      id = R.id.tv_forget;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_login;
      TextView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }
      id = R.id.tv_protocol;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, viewEdit, viewEdit1, viewWarp, viewjian, viewjian1, viewjian2, tvName, tvPlay, tvAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
