package app.ads;

import android.os.Bundle;

import com.telronex.comic.mvvm.model.bean.AD;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.view.activity.ComicDetailsActivity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;

import app.base.core.navigation.ActivityNavigator;

/**
 * Opens what a tapped banner or ad names: a banner entry its comic, an ad its web page.
 */
public final class BannerRouter {

    private BannerRouter() {
    }

    /** Opens the ad's page (its url) under the ad's title; an ad without a url opens nothing. */
    public static void route(AD ad) {
        // An empty url counts as none, so no web page opens without something to load.
        if (ad == null || ad.getUrl() == null || ad.getUrl().isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", ad.getUrl());
        bundle.putString("title", ad.getTitle());
        ActivityNavigator.navigate(WebViewActivity.class, bundle);
    }

    /** The same for an ad shown at the place named by tag (e.g. "floating"). */
    public static void route(AD ad, String tag) {
        // tag does not change where the ad leads.
        route(ad);
    }

    /** Opens the comic of a banner entry. */
    public static void open(BannerInfo bannerInfo) {
        // bannerInfo must not be null here, unlike in route. The book id travels under the extra
        // key "id".
        Bundle bundle = new Bundle();
        bundle.putString("id", bannerInfo.getBookId());
        ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
    }
}
