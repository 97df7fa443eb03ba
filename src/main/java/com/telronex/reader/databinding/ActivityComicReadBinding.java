package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.widget.ComicReadRecyclerView;

public final class ActivityComicReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final ConstraintLayout clBrightness;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final ComicReadRecyclerView crrv;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout lyAd;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView topTvName;

  @NonNull
  public final CardView hintLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView rightPanel;

  @NonNull
  public final ImageView floatIcon;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ImageView brightnessModeIcon;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;
  public final ComicReadRecyclerView recyclerView;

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
    this.rl = rootView;
    this.topPanel = leftOptionWarp;
    this.footerPanel = readerCatalog;
    this.bottomPanel = readerMoreWarp;
    this.bottomLl = rightBrightnessWarp;
    this.adContainer = topWarp;
    this.clBrightness = bottomBar;
    this.crrv = comicRecycler;
    // readerCurrentPage is an EditText, so its text is user editable and may hold anything,
    // including an empty string.
    this.etComment = readerCurrentPage;
    this.flBottom = bottomBarWarp;
    this.prevIcon = left;
    this.ivMask = logoLayout;
    this.ivDetails = readerCatalogImg;
    this.floatIcon = right;
    this.brightnessIcon = shareImage;
    this.brightnessModeIcon = topFont;
    this.nightIcon = topMode;
    this.hintLayout = readerCenterFind;
    this.llAd = contentWarp;
    this.lyAd = menuWarp;
    this.menuIcon = topOption;
    this.llProgress = progressBar;
    this.sbBrightness = readerBrightnessSeekbar;
    this.sbProgress = readerProgressSeekbar;
    // bsLayout is a SpringLayout while comicRecycler is a ComicReadRecyclerView; both are kept, so
    // callers can address the container and the list separately.
    this.springLayout = bsLayout;
    this.topFl = topSettingWarp;
    this.backIcon = topSetting;
    this.topTvName = readerCatalogName;
    this.tvProgress = readerMaxPage;
    this.totalText = readerTime;
    this.rightPanel = readerWeb;
    this.topDivider = viewDividerLine;
    this.bottomDivider = viewDividerLineDawn;
    this.recyclerView = comicRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root, which is the top of the whole reading screen.
    return rl;
  }

  public static ActivityComicReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityComicReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityComicReadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.catalog_icon;
      LinearLayout leftOptionWarp = rootView.findViewById(id);
      if (leftOptionWarp == null) {
        break missingId;
      }
      id = R.id.progress_icon;
      LinearLayout readerCatalog = rootView.findViewById(id);
      if (readerCatalog == null) {
        break missingId;
      }
      id = R.id.theme_icon;
      LinearLayout readerMoreWarp = rootView.findViewById(id);
      if (readerMoreWarp == null) {
        break missingId;
      }
      id = R.id.bottom_ll;
      LinearLayout rightBrightnessWarp = rootView.findViewById(id);
      if (rightBrightnessWarp == null) {
        break missingId;
      }
      id = R.id.ad_container;
      LinearLayout topWarp = rootView.findViewById(id);
      if (topWarp == null) {
        break missingId;
      }
      id = R.id.cl_brightness;
      ConstraintLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }
      id = R.id.crrv;
      ComicReadRecyclerView comicRecycler = rootView.findViewById(id);
      if (comicRecycler == null) {
        break missingId;
      }
      id = R.id.et_comment;
      EditText readerCurrentPage = rootView.findViewById(id);
      if (readerCurrentPage == null) {
        break missingId;
      }
      id = R.id.fl_bottom;
      FrameLayout bottomBarWarp = rootView.findViewById(id);
      if (bottomBarWarp == null) {
        break missingId;
      }
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.prev_btn;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }
      id = R.id.iv_mask;
      ImageView logoLayout = rootView.findViewById(id);
      if (logoLayout == null) {
        break missingId;
      }
      id = R.id.iv_details;
      ImageView readerCatalogImg = rootView.findViewById(id);
      if (readerCatalogImg == null) {
        break missingId;
      }
      id = R.id.float_icon;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }
      id = R.id.brightness_icon;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }
      id = R.id.brightness_mode_icon;
      ImageView topFont = rootView.findViewById(id);
      if (topFont == null) {
        break missingId;
      }
      id = R.id.night_icon;
      ImageView topMode = rootView.findViewById(id);
      if (topMode == null) {
        break missingId;
      }
      id = R.id.hint_layout;
      CardView readerCenterFind = rootView.findViewById(id);
      if (readerCenterFind == null) {
        break missingId;
      }
      id = R.id.ll_ad;
      FrameLayout contentWarp = rootView.findViewById(id);
      if (contentWarp == null) {
        break missingId;
      }
      id = R.id.ly_ad;
      LinearLayout menuWarp = rootView.findViewById(id);
      if (menuWarp == null) {
        break missingId;
      }
      id = R.id.menu_icon;
      ImageView topOption = rootView.findViewById(id);
      if (topOption == null) {
        break missingId;
      }
      id = R.id.ll_progress;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.sb_brightness;
      SeekBar readerBrightnessSeekbar = rootView.findViewById(id);
      if (readerBrightnessSeekbar == null) {
        break missingId;
      }
      id = R.id.sb_progress;
      SeekBar readerProgressSeekbar = rootView.findViewById(id);
      if (readerProgressSeekbar == null) {
        break missingId;
      }
      id = R.id.spring_layout;
      SpringLayout bsLayout = rootView.findViewById(id);
      if (bsLayout == null) {
        break missingId;
      }
      id = R.id.tool_warp;
      LinearLayout toolWarp = rootView.findViewById(id);
      if (toolWarp == null) {
        break missingId;
      }
      id = R.id.top_fl;
      FrameLayout topSettingWarp = rootView.findViewById(id);
      if (topSettingWarp == null) {
        break missingId;
      }
      id = R.id.back_icon;
      ImageView topSetting = rootView.findViewById(id);
      if (topSetting == null) {
        break missingId;
      }
      id = R.id.top_tv_name;
      TextView readerCatalogName = rootView.findViewById(id);
      if (readerCatalogName == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView readerMaxPage = rootView.findViewById(id);
      if (readerMaxPage == null) {
        break missingId;
      }
      id = R.id.send_button;
      TextView readerTime = rootView.findViewById(id);
      if (readerTime == null) {
        break missingId;
      }
      id = R.id.next_btn;
      TextView readerWeb = rootView.findViewById(id);
      if (readerWeb == null) {
        break missingId;
      }
      id = R.id.settings_icon;
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }
      id = R.id.bottom_divider;
      View viewDividerLineDawn = rootView.findViewById(id);
      if (viewDividerLineDawn == null) {
        break missingId;
      }
      return new ActivityComicReadBinding((FrameLayout) rootView, leftOptionWarp, readerCatalog, readerMoreWarp, rightBrightnessWarp, topWarp, bottomBar, comicRecycler, readerCurrentPage, bottomBarWarp, coverImage, iconImage, left, logoLayout, readerCatalogImg, right, shareImage, topFont, topMode, readerCenterFind, contentWarp, menuWarp, topOption, progressBar, readerBrightnessSeekbar, readerProgressSeekbar, bsLayout, toolWarp, topSettingWarp, topSetting, readerCatalogName, readerMaxPage, readerTime, readerWeb, viewDividerLine, viewDividerLineDawn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
