/*
 * Receives banners and a Page through two separate methods, each with its own Bean, and a single
 * error method for failures.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.BannerInfo;
import com.telronex.comic.mvvm.model.bean.Page;

import java.util.List;

public interface BannerPageCallback {
    void onBanners(Bean<List<BannerInfo>> bannersBean);

    void onPage(Bean<Page> pageBean);

    void onError(Throwable error);
}
