/*
 * Receives a Bean holding a list of BannerInfo items, or a Throwable when loading fails.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;

import java.util.List;

public interface BannerCallback {
    void onBanners(Bean<List<BannerInfo>> data);

    void onError(Throwable error);
}
