/*
 * Holds direct references to the views of a banner page, so callers reach them as typed fields
 * instead of looking each one up. The constructor takes every view already resolved and stores it
 * unchanged. It does no lookup, inflation or null check, so whoever builds the object must supply
 * views from the same inflated tree. getRoot hands back the outer FrameLayout, which is the view a
 * host attaches or shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.BannerBackdropView;
import com.shulin.tools.widget.banner.BannerSubscript;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerPageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final BannerSubscript bannerSubscript;

  public final BannerBackdropView backdropView;

  public final ConstraintLayout content;

  /**
   * A nested binding rather than a view: the indicator area is reached through its own binding
   * object, so its views sit one level further down.
   */
  public final BannerIndicatorBinding indicatorParent;

  public final IndicatorView indicatorView;

  public final RecyclerView nestedRecyclerView;

  public final SpringLayout nestedScrollContainer;

  public final SpringScrollView nestedScrollView;

  public final View nestedScrollViewBackgroundView;

  public BannerPageBinding(FrameLayout rootView,
      BannerSubscript bannerSubscript, BannerBackdropView backdropView,
      ConstraintLayout content, BannerIndicatorBinding indicatorParent,
      IndicatorView indicatorView, RecyclerView nestedRecyclerView,
      SpringLayout nestedScrollContainer, SpringScrollView nestedScrollView,
      View nestedScrollViewBackgroundView) {
    this.rootView = rootView;
    this.bannerSubscript = bannerSubscript;
    this.backdropView = backdropView;
    this.content = content;
    this.indicatorParent = indicatorParent;
    this.indicatorView = indicatorView;
    this.nestedRecyclerView = nestedRecyclerView;
    this.nestedScrollContainer = nestedScrollContainer;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewBackgroundView = nestedScrollViewBackgroundView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
