package app.comic.api;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.AD;

import java.util.List;

import u188c.u209c.u1e38;
import u2177.u2071.u183a;
import u2177.u2071.u198b_2;
import u2177.u2071.u1c18;

/**
 * Remote endpoint for advertisement lists.
 */
public interface AdApi {
    /**
     * The id is sent as the only parameter of the request.
     */
    @u198b_2("ad")
    @u1c18
    u1e38<Bean<List<AD>>> getAds(@u183a("id") String id);
}
