package app.main.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySafeBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText chapterEdit;

  @NonNull
  public final EditText chapterSearch;

  @NonNull
  public final FrameLayout chapterWarp;

  @NonNull
  public final ImageView clearEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView leftImage;

  @NonNull
  public final TextView viewTitle;

  /**
   * The second ConstraintLayout argument, named view, is accepted but never stored; only the root
   * and the seven widgets below become fields.
   */
  public ActivitySafeBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout view,
      @NonNull EditText chapterEdit,
      @NonNull EditText chapterSearch,
      @NonNull FrameLayout chapterWarp,
      @NonNull ImageView clearEdit,
      @NonNull ImageView deleteImage,
      @NonNull TextView leftImage,
      @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.chapterEdit = chapterEdit;
    this.chapterSearch = chapterSearch;
    this.chapterWarp = chapterWarp;
    this.clearEdit = clearEdit;
    this.deleteImage = deleteImage;
    this.leftImage = leftImage;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout passed as rootView, so callers attach this to a parent or
    // set it as content.
    return rootView;
  }

}
