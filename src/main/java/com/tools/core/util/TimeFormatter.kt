package com.tools.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows a server time (seconds since the epoch) as a local date and time, e.g. "2023-11-14 22:13". */
object TimeFormatter {
    /**
     * The server sends seconds and Date wants milliseconds. A new SimpleDateFormat is made per
     * call because it is not thread-safe. The time zone is the device's.
     */
    fun format(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time * 1000))
}
