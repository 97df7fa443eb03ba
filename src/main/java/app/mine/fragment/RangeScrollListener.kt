package app.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns a home page's list scrolling into (range, offset): the offset scrolled so far and the
 * range over which the home top bar fades in, up to the end of the list's first row.
 */
class RangeScrollListener(private val header: View, private val report: (Int, Int) -> Unit) : RecyclerView.OnScrollListener() {
    /**
     * Kept from the last time row 0 was attached. It stays 0 until that row is laid out, or for a
     * non-linear layout manager.
     */
    private var firstRowHeight = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(0)?.let { firstRowHeight = it.height }
        // For example, a header of 120 and a first row of 480 give range 600.
        report(header.height + firstRowHeight, recyclerView.computeVerticalScrollOffset())
    }
}
