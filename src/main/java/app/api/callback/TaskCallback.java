/*
 * Receives a Task or an Integer result, each in a Bean, or a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.Task;

public interface TaskCallback {
    void onTask(Bean<Task> data);

    void onIntegerResult(Bean<Integer> data);

    void onError(Throwable error);
}
