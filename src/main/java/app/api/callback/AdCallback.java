/*
 * Receives a Bean holding a list of AD items, or a Throwable on error.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

public interface AdCallback {
    void onAds(Bean<List<AD>> data);

    void onError(Throwable error);
}
