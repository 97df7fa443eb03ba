package app.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.ContentDialog
import com.telronex.comic.mvvm.model.bean.ChapterList
import com.telronex.comic.mvvm.model.bean.Comic

/**
 * The reader's chapters: the catalog dialog (the comic's title over its chapter list), where the
 * chapter being read sits, and its neighbours.
 */
class ChapterHelper(activity: Activity) {
    val adapter = ChapterCatalogAdapter(activity)
    val listAdapter: ChapterCatalogAdapter get() = adapter
    private var chapters: List<ChapterList> = emptyList()
    private val title = TextView(activity)
    private val panel = LinearLayout(activity)
    val dialog: ContentDialog

    init {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        title.setPadding(32, 24, 32, 24)
        panel.orientation = LinearLayout.VERTICAL
        panel.addView(title)
        // The list is fixed at three fifths of the screen height, so a 2000-pixel-tall display
        // gives 1200 pixels.
        panel.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.resources.displayMetrics.heightPixels * 3 / 5))
        dialog = ContentDialog(activity, panel, Gravity.BOTTOM)
        applyMode()
    }

    fun setComic(comic: Comic?) {
        title.text = comic?.title
    }

    fun setChapters(list: List<ChapterList>) {
        chapters = list
        // Kept here for positionOf and the neighbour lookups, while the adapter holds the
        // selection.
        adapter.setData(list)
    }

    /** The chapter's index in the catalog, -1 when it has none. */
    fun positionOf(chapterId: String): Int = chapters.indexOfFirst { it.chapter_id == chapterId }

    /**
     * Both neighbours come from the highlighted row, and getOrNull gives null past either end.
     * With no selection (-1), the previous chapter is null but the next is the first chapter.
     */
    fun prevChapterItem(): ChapterList? = chapters.getOrNull(adapter.selectedIndex - 1)

    fun nextChapterItem(): ChapterList? = chapters.getOrNull(adapter.selectedIndex + 1)

    /** Switches the catalog between day (dark on light) and night (light on dark). */
    fun toggleMode() {
        adapter.dark = !adapter.dark
        applyMode()
        // All rows are redrawn because each row's colours depend on dark.
        adapter.notifyDataSetChanged()
    }

    private fun applyMode() {
        panel.setBackgroundColor(if (adapter.dark) Color.rgb(0x22, 0x22, 0x22) else Color.WHITE)
        title.setTextColor(if (adapter.dark) Color.rgb(0xDD, 0xDD, 0xDD) else Color.rgb(0x33, 0x33, 0x33))
    }
}
