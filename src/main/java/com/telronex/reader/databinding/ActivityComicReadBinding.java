package com.telronex.reader.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.view.widget.ComicReadRecyclerView;

public final class ActivityComicReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout bottomBarWarp;

  @NonNull
  public final SpringLayout bsLayout;

  @NonNull
  public final ComicReadRecyclerView comicRecycler;

  @NonNull
  public final FrameLayout contentWarp;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout leftOptionWarp;

  @NonNull
  public final ImageView logoLayout;

  @NonNull
  public final LinearLayout menuWarp;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SeekBar readerBrightnessSeekbar;

  @NonNull
  public final LinearLayout readerCatalog;

  @NonNull
  public final ImageView readerCatalogImg;

  @NonNull
  public final TextView readerCatalogName;

  @NonNull
  public final CardView readerCenterFind;

  @NonNull
  public final EditText readerCurrentPage;

  @NonNull
  public final TextView readerMaxPage;

  @NonNull
  public final LinearLayout readerMoreWarp;

  @NonNull
  public final SeekBar readerProgressSeekbar;

  @NonNull
  public final TextView readerTime;

  @NonNull
  public final TextView readerWeb;

  @NonNull
  public final ImageView right;

  @NonNull
  public final LinearLayout rightBrightnessWarp;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView topFont;

  @NonNull
  public final ImageView topMode;

  @NonNull
  public final ImageView topOption;

  @NonNull
  public final ImageView topSetting;

  @NonNull
  public final FrameLayout topSettingWarp;

  @NonNull
  public final LinearLayout topWarp;

  @NonNull
  public final View viewDividerLine;

  @NonNull
  public final View viewDividerLineDawn;

  /**
   * Several arguments, such as coverImage, iconImage and toolWarp, are accepted but never stored,
   * and their order differs from the field declaration order, so callers must pass views
   * positionally in exactly this sequence.
   */
  public ActivityComicReadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout leftOptionWarp,
      @NonNull LinearLayout readerCatalog,
      @NonNull LinearLayout readerMoreWarp,
      @NonNull LinearLayout rightBrightnessWarp,
      @NonNull LinearLayout topWarp,
      @NonNull ConstraintLayout bottomBar,
      @NonNull ComicReadRecyclerView comicRecycler,
      @NonNull EditText readerCurrentPage,
      @NonNull FrameLayout bottomBarWarp,
      @NonNull ImageView coverImage,
      @NonNull ImageView iconImage,
      @NonNull ImageView left,
      @NonNull ImageView logoLayout,
      @NonNull ImageView readerCatalogImg,
      @NonNull ImageView right,
      @NonNull ImageView shareImage,
      @NonNull ImageView topFont,
      @NonNull ImageView topMode,
      @NonNull CardView readerCenterFind,
      @NonNull FrameLayout contentWarp,
      @NonNull LinearLayout menuWarp,
      @NonNull ImageView topOption,
      @NonNull RelativeLayout progressBar,
      @NonNull SeekBar readerBrightnessSeekbar,
      @NonNull SeekBar readerProgressSeekbar,
      @NonNull SpringLayout bsLayout,
      @NonNull LinearLayout toolWarp,
      @NonNull FrameLayout topSettingWarp,
      @NonNull ImageView topSetting,
      @NonNull TextView readerCatalogName,
      @NonNull TextView readerMaxPage,
      @NonNull TextView readerTime,
      @NonNull TextView readerWeb,
      @NonNull View viewDividerLine,
      @NonNull View viewDividerLineDawn) {
    // Each field is set from the argument of the same name; an argument with no matching field is
    // dropped here and cannot be reached through this binding afterwards.
    this.rootView = rootView;
    this.leftOptionWarp = leftOptionWarp;
    this.readerCatalog = readerCatalog;
    this.readerMoreWarp = readerMoreWarp;
    this.rightBrightnessWarp = rightBrightnessWarp;
    this.topWarp = topWarp;
    this.bottomBar = bottomBar;
    this.comicRecycler = comicRecycler;
    // readerCurrentPage is an EditText, so its text is user editable and may hold anything,
    // including an empty string.
    this.readerCurrentPage = readerCurrentPage;
    this.bottomBarWarp = bottomBarWarp;
    this.left = left;
    this.logoLayout = logoLayout;
    this.readerCatalogImg = readerCatalogImg;
    this.right = right;
    this.shareImage = shareImage;
    this.topFont = topFont;
    this.topMode = topMode;
    this.readerCenterFind = readerCenterFind;
    this.contentWarp = contentWarp;
    this.menuWarp = menuWarp;
    this.topOption = topOption;
    this.progressBar = progressBar;
    this.readerBrightnessSeekbar = readerBrightnessSeekbar;
    this.readerProgressSeekbar = readerProgressSeekbar;
    // bsLayout is a SpringLayout while comicRecycler is a ComicReadRecyclerView; both are kept, so
    // callers can address the container and the list separately.
    this.bsLayout = bsLayout;
    this.topSettingWarp = topSettingWarp;
    this.topSetting = topSetting;
    this.readerCatalogName = readerCatalogName;
    this.readerMaxPage = readerMaxPage;
    this.readerTime = readerTime;
    this.readerWeb = readerWeb;
    this.viewDividerLine = viewDividerLine;
    this.viewDividerLineDawn = viewDividerLineDawn;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, which is the top of the whole reading screen.
    return rootView;
  }

}
