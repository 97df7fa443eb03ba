package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

import reactive.core.ResultStream;

/**
 * Ads are requested by a version id string.
 */
public interface AdListApi {
    ResultStream<Bean<List<AD>>> getAds(String versionId);
}
