package app.widget

import app.base.dialog.ContentDialog
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2

/** The reader's catalog button: it opens the catalog dialog of the reader's chapters (its ChapterHelper). */
class ReaderController(private val activity: ComicReadActivityV2) {
    /**
     * Read again on each access; throws NullPointerException while readerAdapter is null.
     */
    val dialog: ContentDialog get() = activity.readerAdapter!!.dialog
}
