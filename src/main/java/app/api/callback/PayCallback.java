/*
 * Receives payment results through one method per kind: a PayItem list, a PayResult, an H5Pay, and
 * two Bean-wrapped strings for the order and the code, while onError takes failures.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;

import java.util.List;

public interface PayCallback {
    void onPayItems(Bean<List<PayItem>> data);

    void onPayResult(Bean<PayResult> data);

    void onH5Pay(Bean<H5Pay> data);

    void onPayOrder(Bean<String> data);

    void onPayCode(Bean<String> data);

    void onError(Throwable error);
}
