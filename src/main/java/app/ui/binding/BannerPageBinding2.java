/*
 * Holds direct references to the views of a banner page, so callers can reach each one without
 * repeated lookups. All ten references come in through the constructor and are stored as final
 * fields. Nothing here inflates a layout or checks for null, so whoever builds the instance
 * decides which views it holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.banner.BannerBackdropView;
import com.shulin.tools.widget.banner.BannerSubscript;
import com.shulin.tools.widget.banner.IndicatorView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

public final class BannerPageBinding2 implements ViewBinding {
    public final BannerBackdropView backdrop;
    public final BannerIndicatorBinding banner;
    public final ConstraintLayout content;
    public final View divider;
    public final IndicatorView indicator;
    public final RecyclerView list;
    public final FrameLayout root;
    public final SpringLayout springLayout;
    public final SpringScrollView scrollView;
    public final BannerSubscript subscript;

    /**
     * Arguments are matched by position, in an order that differs from the field declarations. The
     * divider parameter accepts any View.
     */
    public BannerPageBinding2(FrameLayout root, BannerSubscript subscript, BannerBackdropView backdrop, ConstraintLayout content, BannerIndicatorBinding banner, IndicatorView indicator, RecyclerView list, SpringLayout springLayout, SpringScrollView scrollView, View divider) {
        this.root = root;
        this.subscript = subscript;
        this.backdrop = backdrop;
        this.content = content;
        this.banner = banner;
        this.indicator = indicator;
        this.list = list;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
