/*
 * Fetches the Config as an Observable that emits a Bean-wrapped result.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Config;

import io.reactivex.Observable;

public interface ConfigApi {
    Observable<Bean<Config>> getConfig();
}
