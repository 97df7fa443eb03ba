/*
 * Wraps a Retrofit proxy for the config endpoint, created once per instance, and returns its
 * Observable untouched.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Config;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import io.reactivex.Observable;

/**
 * Forwards configuration requests to the Retrofit-created {@link ConfigApi}.
 */
public final class AboutApiClient extends BaseApiClient implements app.api.callback.ConfigApi {

    /**
     * Resolves to this package's ConfigApi; the callback interface sharing that simple name is
     * therefore written fully qualified.
     */
    public final ConfigApi api;

    public AboutApiClient() {
        this.api = BaseApplication.getRetrofit().create(ConfigApi.class);
    }

    @Override
    public Observable<Bean<Config>> getConfig() {
        return api.getConfig();
    }
}
