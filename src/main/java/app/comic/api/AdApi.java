/*
 * Declares one Retrofit POST to the relative path "ad", sending the given id as a form-encoded
 * field and expecting a wrapped list of ads.
 */
package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;

/**
 * Remote endpoint for advertisement lists.
 */
public interface AdApi {
    @POST("ad")
    @FormUrlEncoded
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);
}
