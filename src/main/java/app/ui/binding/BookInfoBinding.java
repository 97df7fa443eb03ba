/*
 * Keeps final references to the views of a book information page. These include a shadowed card
 * with left and right panels, a floating menu view, a spring-scrolling content area with a list,
 * VIP texts with a switch, and a tab menu list with its divider view. The constructor receives
 * views of the tree and stores a subset of them in fields; nothing is looked up or validated here,
 * so the caller must pass views from one inflated hierarchy. getRoot returns the FrameLayout that
 * callers add to a window or parent. Because every field is final, a re-inflated tree needs a new
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.telronex.comic.mvvm.view.widget.DragFloatActionView;
import com.telronex.comic.mvvm.view.widget.ShadowLayout;
import com.telronex.comic.mvvm.view.widget.TextSwitchView;
import com.telronex.comic.mvvm.view.widget.VipIconView;

public final class BookInfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot can return it without a cast, and callers who need
   * FrameLayout methods can use the field directly.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowLayout bookInfoWarp;

  @NonNull
  public final DragFloatActionView bookInfoWarpFloatMenu;

  @NonNull
  public final FrameLayout bookInfoWarpLeft;

  @NonNull
  public final FrameLayout bookInfoWarpRight;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final ImageView collcet;

  @NonNull
  public final ImageView commimg;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView downImg;

  @NonNull
  public final ImageView eidt;

  @NonNull
  public final TextView eidtBook;

  @NonNull
  public final SpringScrollView llContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundImageView photoImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SpringLayout springLayout;

  /**
   * Declared only as View, so callers can change its visibility, size or background but need a
   * cast for anything type-specific.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView vipInfo;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextSwitchView vipSwitch;

  @NonNull
  public final TextView warpLeftLook;

  @NonNull
  public final TextView warpLeftLookText;

  @NonNull
  public final TextView warpLeftName;

  @NonNull
  public final TextView warpLeftRead;

  @NonNull
  public final TextView warpLeftWorth;

  @NonNull
  public final TextView warpRightChapter;

  @NonNull
  public final TextView warpRightComment;

  @NonNull
  public final TextView warpRightDetailInfo;

  @NonNull
  public final TextView warpRightMagnitude;

  @NonNull
  public final TextView warpRightShare;

  @NonNull
  public final TextView warpRightTip;

  /**
   * The tab menu list and the View after it are separate fields, so hiding one leaves the other as
   * it is unless both are changed.
   */
  @NonNull
  public final RecyclerView warpRightTabMemnuRcv;

  @NonNull
  public final View warpRightTabMemnuRcvLine;

  /**
   * Arguments are matched by position, and many neighbours share a type. For example, sixteen
   * consecutive TextViews run from countText to hintText, and five VipIconViews sit in a row, so a
   * swapped pair still compiles and silently binds the wrong view to a field.
   */
  public BookInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull ShadowLayout bookInfo, @NonNull ConstraintLayout bookInfoWarp,
      @NonNull DragFloatActionView bookInfoWarpFloatMenu, @NonNull FrameLayout bookInfoWarpLeft,
      @NonNull FrameLayout bookInfoWarpRight,
      @NonNull VipIconView bookInfoWarpRightChapterImg,
      @NonNull VipIconView bookInfoWarpRightCommentImg,
      @NonNull VipIconView bookInfoWarpRightDetaileinfoImg,
      @NonNull VipIconView bookInfoWarpRightMagnitudeImg,
      @NonNull VipIconView bookInfoWarpRightShareImg, @NonNull ImageView bgImg,
      @NonNull ImageView cartImg,
      @NonNull ImageView collcet, @NonNull ImageView commimg, @NonNull ImageView detailImg,
      @NonNull ImageView downImg, @NonNull ImageView eidt, @NonNull TextView eidtBook,
      @NonNull SpringScrollView llContent, @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull RoundImageView photoImg, @NonNull RecyclerView recycler,
      @NonNull SpringLayout springLayout, @NonNull TextView vip,
      @NonNull View view, @NonNull TextView vipInfo, @NonNull TextView vipTitle,
      @NonNull ImageView vipImg, @NonNull TextView vipLabel,
      @NonNull TextSwitchView vipSwitch, @NonNull View vipLine,
      @NonNull TextView countText, @NonNull TextView descText, @NonNull TextView labelText,
      @NonNull TextView warpLeftLook,
      @NonNull TextView warpLeftLookText, @NonNull TextView warpLeftName,
      @NonNull TextView warpLeftRead, @NonNull TextView warpLeftWorth,
      @NonNull TextView warpRightChapter, @NonNull TextView warpRightComment,
      @NonNull TextView warpRightDetailInfo, @NonNull TextView warpRightMagnitude,
      @NonNull TextView warpRightShare, @NonNull TextView warpRightTip,
      @NonNull TextView tipText, @NonNull TextView hintText,
      @NonNull RecyclerView warpRightTabMemnuRcv,
      @NonNull View warpRightTabMemnuRcvLine, @NonNull TextView footerText,
      @NonNull ImageView footerImg, @NonNull TextView footerTitle) {
    // These assignments only store references; no view is measured, re-parented or modified, so
    // building the binding has no visible effect on the screen.
    this.rootView = rootView;
    this.bookInfoWarp = bookInfo;
    this.bookInfoWarpFloatMenu = bookInfoWarpFloatMenu;
    this.bookInfoWarpLeft = bookInfoWarpLeft;
    this.bookInfoWarpRight = bookInfoWarpRight;
    this.cartImg = cartImg;
    this.collcet = collcet;
    this.commimg = commimg;
    this.detailImg = detailImg;
    this.downImg = downImg;
    this.eidt = eidt;
    this.eidtBook = eidtBook;
    this.llContent = llContent;
    this.name = name;
    this.photoImg = photoImg;
    this.recycler = recycler;
    this.springLayout = springLayout;
    this.view = view;
    this.vipInfo = vipInfo;
    this.vipTitle = vipTitle;
    this.vipSwitch = vipSwitch;
    this.warpLeftLook = warpLeftLook;
    this.warpLeftLookText = warpLeftLookText;
    this.warpLeftName = warpLeftName;
    this.warpLeftRead = warpLeftRead;
    this.warpLeftWorth = warpLeftWorth;
    this.warpRightChapter = warpRightChapter;
    this.warpRightComment = warpRightComment;
    this.warpRightDetailInfo = warpRightDetailInfo;
    this.warpRightMagnitude = warpRightMagnitude;
    this.warpRightShare = warpRightShare;
    this.warpRightTip = warpRightTip;
    this.warpRightTabMemnuRcv = warpRightTabMemnuRcv;
    this.warpRightTabMemnuRcvLine = warpRightTabMemnuRcvLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored FrameLayout field itself.
    return rootView;
  }

}
