/*
 * Declares the payment endpoints as Observables of Bean-wrapped results. createOrder and getH5Pay
 * both take an amount, a payment method and a currency. createOrder also takes a type int, as
 * getPayItems does.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;

import java.util.List;

import io.reactivex.Observable;

public interface PaymentApi {
    Observable<Bean<String>> createOrder(int amount, String paymentMethod, int type, String currency);

    Observable<Bean<List<PayItem>>> getPayItems(int type);

    Observable<Bean<PayResult>> getPayResult();

    Observable<Bean<H5Pay>> getH5Pay(int amount, String paymentMethod, String currency);

    Observable<Bean<String>> submitPayCode(String redeemCode);
}
