/*
 * Reloads a ReportCounter's per-page limit from ConfigStore and, when its store holds records,
 * sets the page count and calls ReportCounter.scheduleReports.
 */
package app.login.ui;

import app.login.util.ConfigStore;
import app.login.report.ReportCounterStore;

public class ReportCountTask implements Runnable {

    public final ReportCounter.ReportCounterTaskHolder counterTask;

    public ReportCountTask(ReportCounter.ReportCounterTaskHolder counterTask) {
        this.counterTask = counterTask;
    }

    public void run() {
        //读取可以上报的数量
        counterTask.counter.reportCount = ConfigStore.getLong(counterTask.counter.context,"reportCount",100);
        ReportCounterStore st = counterTask.counter.store;
        if (st != null && st.count() > 0){
            // Rounds up, e.g. 250 records with the default limit 100 gives ceil(2.5) = 3. If the
            // store is empty or null, refreshing is left unchanged.
            counterTask.counter.totalPages = (int) Math.ceil((float) counterTask.counter.store.count() / counterTask.counter.reportCount);
            ReportCounter.scheduleReports(counterTask.counter);
            counterTask.counter.refreshing = false;
        }
    }
}
