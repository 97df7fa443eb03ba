package app.api.callback;

import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Requests a page of the welfare video list by page number and page size.
 */
public interface StringPageApi {
    Observable<Bean<String>> getWelfareVideos(int page, int limit);
}
