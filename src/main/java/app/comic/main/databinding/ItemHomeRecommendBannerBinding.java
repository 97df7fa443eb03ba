/*
 * Binds item_home_recommend_banner, whose root is a CardView holding a Banner. bind requires the
 * view with id banner and throws a NullPointerException with that id's name when it is absent.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.Banner;
import com.telronex.comic.R;

public final class ItemHomeRecommendBannerBinding implements ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final Banner banner;

    /**
     * cvAd is not looked up separately. bind passes the root card for it, so cvAd and rootCard are
     * the same view.
     */
    @NonNull
    public final CardView cvAd;

    public ItemHomeRecommendBannerBinding(
            @NonNull CardView rootView,
            @NonNull Banner bannerView,
            @NonNull CardView footerCard) {
        this.rootCard = rootView;
        this.banner = bannerView;
        this.cvAd = footerCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }

    public static ItemHomeRecommendBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added to parent before bind checks for the banner, and
     * parent must not be null.
     */
    public static ItemHomeRecommendBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_recommend_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeRecommendBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }
            // The root is cast to CardView for both rootCard and cvAd; a root of another type
            // throws ClassCastException here.
            return new ItemHomeRecommendBannerBinding((CardView) rootView, bannerView, (CardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
