package ui.home.recommend;

import android.view.View;

import com.shulin.tools.widget.banner.Banner;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

import app.ads.BannerRouter;

/**
 * Opens the banner entry at the clicked position through the ad router.
 */
public final class RecommendBannerClickListener implements Banner.OnItemClickListener {

    public final Recommend recommend;


    public RecommendBannerClickListener(Recommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public void onItemClick(View view, int i) {
        List<BannerInfo> bannerList = recommend.getList();
        if (bannerList != null) {
            // The index is applied to the full banner list, so it matches only when every entry
            // had a thumbnail.
            BannerRouter.open(bannerList.get(i));
        }
    }
}
