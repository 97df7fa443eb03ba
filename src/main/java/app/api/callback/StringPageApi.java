package app.api.callback;

import com.shulin.tools.bean.Bean;

import reactive.core.ResultStream;

/**
 * Requests a string page for an int index range.
 */
public interface StringPageApi {
    ResultStream<Bean<String>> getStringPage(int startIndex, int endIndex);
}
