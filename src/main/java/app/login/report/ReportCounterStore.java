package app.login.report;

import java.util.ArrayList;
import java.util.List;

/** Account messages (JSON texts) waiting to be reported. */
public class ReportCounterStore {
    public final List<String> messages = new ArrayList<>();

    public long count() {
        return messages.size();
    }

    /** The messages of one page, pages being size long. */
    public List<String> page(int page, long size) {
        // Example: 10 messages, size 4: page 2 gives 8 to 10, two messages; page 3 gives an empty
        // list.
        int from = (int) Math.min(messages.size(), page * size);
        // Copied, so a queued page keeps its messages even if messages changes afterwards.
        return new ArrayList<>(messages.subList(from, (int) Math.min(messages.size(), from + size)));
    }
}
