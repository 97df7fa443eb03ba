package app.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports ad events by key ("launcherAd", "shelfInstertitialAd", ...): each report is kept in a
 * local record, oldest first. The screens call it under several names.
 */
public final class AdRecorder {
    public static final List<String> events = new ArrayList<>();

    private AdRecorder() {
    }

    public static void record(String key) {
        // Appends under the list's own lock, so readers iterating events should hold it too;
        // duplicates are kept.
        synchronized (events) {
            events.add(key);
        }
    }

    public static void report(String key) {
        record(key);
    }

    public static void track(String key) {
        record(key);
    }

    public static void recordEvent(String key) {
        record(key);
    }
}
