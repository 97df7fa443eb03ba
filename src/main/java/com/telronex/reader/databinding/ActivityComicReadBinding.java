/*
 * Gives typed access to the views of the comic reading screen's layout. inflate builds the layout
 * and hands its root to bind. bind looks up each required view by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. When every lookup succeeds,
 * bind passes the views by position to the constructor, which stores them in final fields. getRoot
 * returns the root, and crrv and recyclerView hold the same view.
 */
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

/**
 * Every field is final and set exactly once in the constructor, so a binding never changes after
 * it is built.
 */
public final class ActivityComicReadBinding implements ViewBinding {
  /**
   * Holds the rootView argument; bind casts the root to FrameLayout, so a layout whose root is of
   * another class fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final ConstraintLayout clBrightness;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SpringLayout springLayout;

  /**
   * The same object as recyclerView, since both fields are assigned from the one crrv argument.
   */
  @NonNull
  public final ComicReadRecyclerView crrv;

  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final LinearLayout catalogIcon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout lyAd;

  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final LinearLayout progressIcon;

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
  public final LinearLayout themeIcon;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView nextBtn;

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
  public final View settingsIcon;

  @NonNull
  public final View bottomDivider;
  /**
   * Another name for crrv, set from the same constructor argument, so code may use either name and
   * reach the same list.
   */
  public final ComicReadRecyclerView recyclerView;

  /**
   * Arguments are matched by position, not by name. Several neighbours share a type: five
   * LinearLayouts come first, and many ImageViews follow. Swapping two of them in the call from
   * bind still compiles, but it binds the wrong views to those fields.
   */
  public ActivityComicReadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout catalogIcon,
      @NonNull LinearLayout progressIcon,
      @NonNull LinearLayout themeIcon,
      @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout adContainer,
      @NonNull ConstraintLayout clBrightness,
      @NonNull ComicReadRecyclerView crrv,
      @NonNull EditText etComment,
      @NonNull FrameLayout flBottom,
      @NonNull ImageView coverImage,
      @NonNull ImageView iconImage,
      @NonNull ImageView prevIcon,
      @NonNull ImageView ivMask,
      @NonNull ImageView ivDetails,
      @NonNull ImageView floatIcon,
      @NonNull ImageView brightnessIcon,
      @NonNull ImageView brightnessModeIcon,
      @NonNull ImageView nightIcon,
      @NonNull CardView hintLayout,
      @NonNull FrameLayout llAd,
      @NonNull LinearLayout lyAd,
      @NonNull ImageView menuIcon,
      @NonNull RelativeLayout llProgress,
      @NonNull SeekBar sbBrightness,
      @NonNull SeekBar sbProgress,
      @NonNull SpringLayout springLayout,
      @NonNull LinearLayout toolWarp,
      @NonNull FrameLayout topFl,
      @NonNull ImageView backIcon,
      @NonNull TextView topTvName,
      @NonNull TextView tvProgress,
      @NonNull TextView sendButton,
      @NonNull TextView nextBtn,
      @NonNull View settingsIcon,
      @NonNull View bottomDivider) {
    // rootView becomes rl, which is what getRoot hands back.
    this.rl = rootView;
    this.catalogIcon = catalogIcon;
    this.progressIcon = progressIcon;
    this.themeIcon = themeIcon;
    this.bottomLl = bottomLl;
    this.adContainer = adContainer;
    this.clBrightness = clBrightness;
    this.crrv = crrv;
    // etComment is an EditText, so its text is user editable and may hold anything,
    // including an empty string.
    this.etComment = etComment;
    this.flBottom = flBottom;
    this.prevIcon = prevIcon;
    this.ivMask = ivMask;
    this.ivDetails = ivDetails;
    this.floatIcon = floatIcon;
    this.brightnessIcon = brightnessIcon;
    this.brightnessModeIcon = brightnessModeIcon;
    this.nightIcon = nightIcon;
    this.hintLayout = hintLayout;
    this.llAd = llAd;
    this.lyAd = lyAd;
    this.menuIcon = menuIcon;
    this.llProgress = llProgress;
    this.sbBrightness = sbBrightness;
    this.sbProgress = sbProgress;
    // springLayout is a SpringLayout while crrv is a ComicReadRecyclerView; both are kept, so
    // callers can address the container and the list separately.
    this.springLayout = springLayout;
    this.topFl = topFl;
    this.backIcon = backIcon;
    this.topTvName = topTvName;
    this.tvProgress = tvProgress;
    this.sendButton = sendButton;
    this.nextBtn = nextBtn;
    this.settingsIcon = settingsIcon;
    this.bottomDivider = bottomDivider;
    // crrv is assigned a second time here, so recyclerView and crrv hold one reference.
    this.recyclerView = crrv;
  }

  /**
   * Meets the ViewBinding contract by returning the root FrameLayout captured as rl, the same view
   * that inflate passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rl;
  }

  /**
   * Inflates with no parent; with a null root the inflater does not turn the layout root's layout_
   * attributes into LayoutParams, so the caller supplies them when adding the view.
   */
  public static ActivityComicReadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attach set to false lets it build LayoutParams from the XML
   * against that parent without adding the view; adding is then done by hand, and attachToParent
   * true needs a non-null parent.
   */
  public static ActivityComicReadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comic_read, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, keeping the LayoutParams the inflater
      // set.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws only after the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants (findViewById also matches rootView itself) and returns
   * a binding only when every required id is found.
   */
  public static ActivityComicReadBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // error message relies on this order.
    int id;
    // Labeled block: any break jumps past the return to the throw below. The first absent view in
    // lookup order is the one reported, and later ids are never checked.
    missingId: {
      id = R.id.catalog_icon;
      LinearLayout catalogIcon = rootView.findViewById(id);
      if (catalogIcon == null) {
        break missingId;
      }
      id = R.id.progress_icon;
      LinearLayout progressIcon = rootView.findViewById(id);
      if (progressIcon == null) {
        break missingId;
      }
      id = R.id.theme_icon;
      LinearLayout themeIcon = rootView.findViewById(id);
      if (themeIcon == null) {
        break missingId;
      }
      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }
      id = R.id.ad_container;
      LinearLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.cl_brightness;
      ConstraintLayout clBrightness = rootView.findViewById(id);
      if (clBrightness == null) {
        break missingId;
      }
      id = R.id.crrv;
      // findViewById returns the view typed as the declared variable, so a view with this id of a
      // different class fails with a ClassCastException, not with the missing-view error.
      ComicReadRecyclerView crrv = rootView.findViewById(id);
      if (crrv == null) {
        break missingId;
      }
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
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
      // The prevIcon field is filled from the view with id prev_btn, so look for that id in the
      // layout rather than one named after the field.
      id = R.id.prev_btn;
      ImageView prevIcon = rootView.findViewById(id);
      if (prevIcon == null) {
        break missingId;
      }
      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }
      id = R.id.iv_details;
      ImageView ivDetails = rootView.findViewById(id);
      if (ivDetails == null) {
        break missingId;
      }
      id = R.id.float_icon;
      ImageView floatIcon = rootView.findViewById(id);
      if (floatIcon == null) {
        break missingId;
      }
      id = R.id.brightness_icon;
      ImageView brightnessIcon = rootView.findViewById(id);
      if (brightnessIcon == null) {
        break missingId;
      }
      id = R.id.brightness_mode_icon;
      ImageView brightnessModeIcon = rootView.findViewById(id);
      if (brightnessModeIcon == null) {
        break missingId;
      }
      id = R.id.night_icon;
      ImageView nightIcon = rootView.findViewById(id);
      if (nightIcon == null) {
        break missingId;
      }
      id = R.id.hint_layout;
      CardView hintLayout = rootView.findViewById(id);
      if (hintLayout == null) {
        break missingId;
      }
      id = R.id.ll_ad;
      FrameLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }
      id = R.id.ly_ad;
      LinearLayout lyAd = rootView.findViewById(id);
      if (lyAd == null) {
        break missingId;
      }
      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }
      // llProgress must be a RelativeLayout under this id; as with every typed lookup, another
      // class here fails at the assignment.
      id = R.id.ll_progress;
      RelativeLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }
      id = R.id.sb_brightness;
      SeekBar sbBrightness = rootView.findViewById(id);
      if (sbBrightness == null) {
        break missingId;
      }
      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }
      id = R.id.spring_layout;
      SpringLayout springLayout = rootView.findViewById(id);
      if (springLayout == null) {
        break missingId;
      }
      id = R.id.tool_warp;
      LinearLayout toolWarp = rootView.findViewById(id);
      if (toolWarp == null) {
        break missingId;
      }
      id = R.id.top_fl;
      FrameLayout topFl = rootView.findViewById(id);
      if (topFl == null) {
        break missingId;
      }
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.top_tv_name;
      TextView topTvName = rootView.findViewById(id);
      if (topTvName == null) {
        break missingId;
      }
      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.send_button;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }
      // settingsIcon and bottomDivider are typed as plain View, so a view of any class with these
      // ids passes the lookup.
      id = R.id.settings_icon;
      View settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Reached only when no lookup broke out of the block. The arguments must follow the
      // constructor's parameter order exactly; for example, catalogIcon must come first and
      // bottomDivider last.
      return new ActivityComicReadBinding((FrameLayout) rootView, catalogIcon, progressIcon, themeIcon, bottomLl, adContainer, clBrightness, crrv, etComment, flBottom, coverImage, iconImage, prevIcon, ivMask, ivDetails, floatIcon, brightnessIcon, brightnessModeIcon, nightIcon, hintLayout, llAd, lyAd, menuIcon, llProgress, sbBrightness, sbProgress, springLayout, toolWarp, topFl, backIcon, topTvName, tvProgress, sendButton, nextBtn, settingsIcon, bottomDivider);
    }
    // getResourceName turns the failing numeric id into its full name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers never receive a binding
    // that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
