package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

import io.reactivex.Observable;

/**
 * Ads are requested by an ad slot id string.
 */
public interface AdListApi {
    Observable<Bean<List<AD>>> getAds(String slotId);
}
