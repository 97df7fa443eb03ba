package app.comic.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.Banner;

/**
 * Binding for a CardView root holding a Banner and a second CardView.
 */
public final class ItemHomeRecommendBannerBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final CardView footerCard;

    /**
     * The root card and footerCard are distinct references. getRoot returns only the root card.
     */
    public ItemHomeRecommendBannerBinding(
            @NonNull CardView rootView,
            @NonNull Banner bannerView,
            @NonNull CardView footerCard) {
        this.rootCard = rootView;
        this.bannerView = bannerView;
        this.footerCard = footerCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

}
