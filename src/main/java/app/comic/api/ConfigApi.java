/*
 * Fetches the app's base configuration as a Config bean from about/config_v3, sending no
 * parameters.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Config;

import retrofit2.http.POST;

public interface ConfigApi {

    /**
     * 基础配置
     */
    @POST("about/config_v3")
    io.reactivex.Observable<Bean<Config>> getConfig();

}
