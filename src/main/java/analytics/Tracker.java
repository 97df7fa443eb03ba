package analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events (name and properties, e.g. "PageShow" {"launcherShow":"showSuccess"}): kept in a
 * local record, oldest first, as "name properties".
 */
public final class Tracker {
    public static final List<String> events = new ArrayList<>();

    private Tracker() {
    }

    /**
     * type is not recorded; each entry is the name, a space, then properties as text, or "null"
     * for none.
     */
    public static void track(String event, JSONObject properties, int type) {
        synchronized (events) {
            events.add(event + " " + properties);
        }
    }
}
