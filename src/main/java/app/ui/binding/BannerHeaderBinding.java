/*
 * Holds typed references to the views of a banner header whose root is a LinearLayout, so callers
 * reach the banner, its backdrop and four text views through fields instead of repeated lookups.
 * The constructor stores each reference as given, and getRoot hands back the root for attaching to
 * a parent or setting as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.banner.BannerBackdropView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final BannerBackdropView bannerBackdropView;

    @NonNull
    public final TextView bannerLabel;

    @NonNull
    public final TextView subLabel;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView textView;

    public BannerHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull Banner banner,
            @NonNull BannerBackdropView bannerBackdropView,
            @NonNull TextView bannerLabel,
            @NonNull TextView subLabel,
            @NonNull TextView label,
            @NonNull TextView textView) {
        this.root = rootView;
        this.banner = banner;
        this.bannerBackdropView = bannerBackdropView;
        this.bannerLabel = bannerLabel;
        this.subLabel = subLabel;
        this.label = label;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
