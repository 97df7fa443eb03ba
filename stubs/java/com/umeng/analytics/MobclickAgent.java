// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): events are kept in a local record, sent nowhere.
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
    /** The local record: one entry per event, oldest first. */
    public static final List<String> events = new ArrayList<>();

    private MobclickAgent() {
    }

    /** The signed-in user signed off. */
    public static void onProfileSignOff() {
        synchronized (events) {
            events.add("profileSignOff");
        }
    }
}
