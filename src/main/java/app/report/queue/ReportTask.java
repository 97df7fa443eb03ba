/*
 * Runs one reporting round. It builds the queue from the cache and the given list, uploads it, and
 * then either clears the cache on success or saves the queue for retry. Any throwable is caught
 * and printed rather than thrown to whoever runs the task.
 */
package app.report.queue;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Queue;

import org.json.JSONObject;

import store.local.prefs.StorageHub;

public final class ReportTask implements Runnable {

    public final Context context;
    public final List list;
    public final int mode;

    public ReportTask(Context context, List list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void run() {
        try {
            Queue msgQueue = AccountMsgReporter.buildQueue(context, list, mode);
            if (!msgQueue.isEmpty()) {
                String response = AccountMsgReporter.uploadQueue(context, msgQueue);
                JSONObject result = null;
                // code starts at -1, so an empty or unparseable response, or one without a code
                // field, counts as a failure.
                int code = -1;
                try {
                    if (!TextUtils.isEmpty(response)) {
                        result = new JSONObject(response);
                        code = result.getInt("code");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a response whose code is 0 clears the cache and the queue; any other
                // outcome hands the queue to saveQueue with the same mode, so mode -1 again drops
                // rt 0 entries.
                if (result != null && code == 0) {
                    StorageHub.LocalCache.save(context, "");
                    msgQueue.clear();
                } else {
                    AccountMsgReporter.saveQueue(context, msgQueue, mode);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
