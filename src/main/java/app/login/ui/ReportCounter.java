package app.login.ui;

import android.content.Context;

import app.login.report.ReportCounterStore;
import app.login.util.HostConfig;
import app.report.queue.AccountMsgReporter;
import app.report.queue.ReportTask;

/**
 * Reports the account messages of a store: ReportCountTask counts its pages (reportCount
 * messages each, a setting), then each page is uploaded by a ReportTask on the report thread.
 */
public class ReportCounter {
    public final Context context;
    public final ReportCounterStore store;
    public final HostConfig hostConfig = new HostConfig();
    /**
     * Used as the page size by scheduleReports; totalPages must be set first, or no task is
     * queued.
     */
    public long reportCount;
    public int totalPages;
    public boolean refreshing;

    public ReportCounter(Context context, ReportCounterStore store) {
        this.context = context;
        this.store = store;
    }

    /** Queues one ReportTask per page. */
    public static void scheduleReports(ReportCounter counter) {
        // Pages run from 0 to totalPages - 1; each ReportTask gets its own copied slice of the
        // store.
        for (int page = 0; page < counter.totalPages; page++) {
            counter.hostConfig.executor.execute(new ReportTask(counter.context,
                    counter.store.page(page, counter.reportCount), AccountMsgReporter.DEFAULT_TYPE));
        }
    }

    /** What a ReportCountTask works on. */
    public static final class ReportCounterTaskHolder {
        /**
         * Holds the counter so a ReportCountTask can fill reportCount and totalPages before
         * reports are scheduled.
         */
        public final ReportCounter counter;

        public ReportCounterTaskHolder(ReportCounter counter) {
            this.counter = counter;
        }
    }
}
