package app.api.callback;

import com.shulin.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Requests a string page for an int index range.
 */
public interface StringPageApi {
    Observable<Bean<String>> getStringPage(int startIndex, int endIndex);
}
