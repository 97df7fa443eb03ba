package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Config;

import app.base.application.BaseApplication;
import app.base.model.BaseApiClient;
import app.comic.repository.ConfigRepository;
import u188c.u209c.u1e38;

/**
 * Forwards configuration requests to the Retrofit-created {@link ConfigApi}.
 */
public final class AboutApiClient extends BaseApiClient implements ConfigRepository {

    /**
     * Created once per instance from the application-wide Retrofit.
     */
    public final ConfigApi api;

    public AboutApiClient() {
        // BaseApplication must have Retrofit ready before this client is created.
        this.api = BaseApplication.getRetrofit().create(ConfigApi.class);
    }

    @Override
    public u1e38<Bean<Config>> getConfig() {
        // Passes the configuration request straight through, with nothing cached here.
        return api.getConfig();
    }
}
