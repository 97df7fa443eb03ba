/*
 * Holds a Retrofit proxy of AdApi, built in the constructor from the application-wide Retrofit,
 * and forwards getAds to it unchanged.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.api.callback.AdListApi;
import io.reactivex.Observable;

/**
 * Forwards advertisement requests to the Retrofit-created {@link AdApi}.
 */
public final class AdApiClient extends BaseApiClient implements AdListApi {

    public final AdApi api;

    public AdApiClient() {
        this.api = BaseApplication.getRetrofit().create(AdApi.class);
    }

    @Override
    public Observable<Bean<List<AD>>> getAds(String id) {
        // Returns the Observable as is; no request is sent until someone subscribes.
        return this.api.getAds(id);
    }
}
