/*
 * Click handler for the home recommend banner that maps a tapped slide back to its BannerInfo and
 * opens it through BannerRouter.
 */
package ui.home.recommend;

import android.view.View;

import com.shulin.tools.widget.banner.Banner;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

import app.ads.BannerRouter;

public final class RecommendBannerClickListener implements Banner.OnItemClickListener {

    public final Recommend recommend;


    public RecommendBannerClickListener(Recommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public void onItemClick(View view, int position) {
        List<BannerInfo> bannerList = recommend.getList();
        // A null list ignores the click. The filtered list is rebuilt from the current data on
        // each click, and a position past its end makes get throw.
        if (bannerList != null) {
            // The index counts only the entries with a thumbnail, as the banner's images do.
            List<BannerInfo> shown = new ArrayList<>();
            for (BannerInfo info : bannerList) if (info.getThumb() != null) shown.add(info);
            BannerRouter.open(shown.get(position));
        }
    }
}
