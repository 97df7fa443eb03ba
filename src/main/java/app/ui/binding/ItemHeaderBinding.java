/*
 * Holds references to the views of a header row built on a ConstraintLayout: an edit icon, an info
 * icon, and text fields for account, phone, real name and VIP. This class has no lookup method, so
 * instances come only from the constructor, using views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eidtBook;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameLeft;

  @NonNull
  public final TextView vip;

  /**
   * Group and Guideline are ConstraintLayout helpers passed in alongside ordinary views. Every
   * argument must be non-null and must come from the same tree as rootView.
   */
  public ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView eidtBook, @NonNull ImageView info, @NonNull Group group,
      @NonNull Guideline guideline, @NonNull ImageView justTag, @NonNull LinearLayout llTell,
      @NonNull TextView tvAccount, @NonNull TextView tvPhone, @NonNull TextView tvRealName,
      @NonNull TextView tvRealNameLeft, @NonNull View view2, @NonNull TextView vip) {
    this.rootView = rootView;
    this.eidtBook = eidtBook;
    this.info = info;
    this.tvAccount = tvAccount;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvRealNameLeft = tvRealNameLeft;
    this.vip = vip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
