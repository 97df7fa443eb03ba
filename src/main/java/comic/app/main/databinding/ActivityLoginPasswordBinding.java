package comic.app.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final EditText viewEdit;

  @NonNull
  public final EditText viewEdit1;

  @NonNull
  public final FrameLayout viewWarp;

  @NonNull
  public final ImageView viewjian;

  @NonNull
  public final ImageView viewjian1;

  @NonNull
  public final TextView viewjian2;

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
    this.img = viewjian;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.viewEdit = viewEdit;
    this.viewEdit1 = viewEdit1;
    this.viewWarp = viewWarp;
    this.viewjian = viewjian1;
    this.viewjian1 = viewjian2;
    // viewjian2 is a TextView field filled from the TextView tvAuthor, not from the ImageView
    // argument named viewjian2.
    this.viewjian2 = tvAuthor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
