/*
 * Routes each value posted to a LiveData to one of three callback methods, chosen by the integer
 * type fixed at construction.
 */
package app.chapter.token

import androidx.lifecycle.Observer
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.model.bean.ChapterDetails

class ChapterObserver<T>(private val type: Int,private val viewModel: ChapterViewModel) : Observer<T> {
    override fun onChanged(data: T) {
        // Type 0 calls onChapterLoaded, 1 calls onChapterSaved and 2 calls onChapter; any other
        // type throws, and nothing runs while callback is null.
        when (type) {
            0->viewModel.callback?.onChapterLoaded(data as Bean<ChapterDetails>)
            1->viewModel.callback?.onChapterSaved(data as Bean<ChapterDetails>)
            2->viewModel.callback?.onChapter(data as Bean<ChapterDetails>)
            else->throw NullPointerException()
        }
    }

}
