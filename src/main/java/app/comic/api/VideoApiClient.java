/*
 * Wraps a Retrofit proxy of WelfareVideoApi behind StringPageApi and returns its paged video
 * request as an Observable sent only on subscription.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.api.callback.StringPageApi;
import io.reactivex.Observable;

/**
 * Forwards video requests to the Retrofit-created {@link WelfareVideoApi}.
 */
public final class VideoApiClient extends BaseApiClient implements StringPageApi {

    public final WelfareVideoApi api;

    public VideoApiClient() {
        this.api = BaseApplication.getRetrofit().create(WelfareVideoApi.class);
    }

    @Override
    public Observable<Bean<String>> getWelfareVideos(int page, int limit) {
        // page and limit are forwarded unchanged; the result arrives as a String in the Bean.
        return api.getWelfareVideos(page, limit);
    }
}
