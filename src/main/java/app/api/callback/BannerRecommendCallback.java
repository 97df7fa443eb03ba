/*
 * Receives banners and a Recommend list through separate methods, each wrapped in its own Bean,
 * while a single onError method takes any Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Recommend;

import java.util.List;

public interface BannerRecommendCallback {
    void onBanners(Bean<List<BannerInfo>> bannersBean);

    void onRecommends(Bean<List<Recommend>> recommendsBean);

    void onError(Throwable error);
}
