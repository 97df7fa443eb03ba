package app.base.application;

import android.app.Application;

import app.comic.main.data.ChapterCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application base: holds the one Retrofit that every api client creates its service from.
 */
public class BaseApplication extends Application {

    /**
     * Base URL of the API server; the system property "api.base.url" overrides it.
     */
    public static final String BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    /**
     * Built on first use under the class lock, so the base url property is read only once; later
     * changes have no effect.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL))
                    .client(new OkHttpClient.Builder()
                            // the signed-in user's token goes with every request
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .header("token", ChapterCache.token).build()))
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Every caller shares this instance, so its client and token interceptor apply to every
        // service.
        return retrofit;
    }
}
