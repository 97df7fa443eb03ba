/*
 * Handles the server reply to a chapter unlock request from the reader screen. Every reply stores
 * a count under "unLockTimes" in private preferences. On code 200 it marks the current chapter
 * bought, refreshes that chapter's row in the reader list, posts a bus event and shows a long
 * toast. Any other code shows the server message, and errors are ignored.
 */
package app.comic.listener

import com.telronex.comic.R
import android.content.Context
import android.widget.Toast
import app.ads.StringCodec
import app.ads.ToastUtils
import com.shulin.tools.event.BusEvent
import app.base.mvvm.ResponseObserver
import com.shulin.tools.bean.Bean
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2
import eventbus.core.EventBusManager

class ChapterUnlockCallback(private val activity: ComicReadActivityV2) :
    ResponseObserver<Any>(){
        override fun onError(e: Throwable) {}
        override fun onUnlockResult(data: Any) {
            val bean = data as Bean<*>
            // Data that is null or not an Int counts as 0, so it stores -1. Data 3 stores 2.
            var left = (bean.data as? Int) ?: 0
            activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE)
                .edit().apply {
                    putInt("unLockTimes", left - 1)
                    apply()
                }
            // The preference write above runs before this check, so failed replies update the
            // count too.
            if (bean.code == 200) {
                activity.apply {
                    // The !! assertions throw if currentChapter or either id is null.
                    readViewModel.setTitleText(
                        currentChapter?.work_id!!,
                        currentChapter?.chapter_id!!
                    )
                    currentChapter?.is_buy = 1
                    // The row is found by chapter id through positionOf, so only that item is
                    // redrawn.
                    currentChapter?.chapter_id?.let { chapterId ->
                        readerAdapter?.let { it.adapter.notifyItemChanged(it.positionOf(chapterId)) }
                    }
                    // Event 114 carries work_id and chapter_id joined by a slash, for example
                    // "12/345".
                    EventBusManager.getDefault().post(
                        BusEvent(
                            114,
                            currentChapter?.work_id + "/" + currentChapter?.chapter_id
                        )
                    )
                    val s = StringCodec.decodeWithSalt(activity.getString(R.string.chapter_unlock_success), "")
                    if (s != "") {
                        val toast = Toast.makeText(activity, s, Toast.LENGTH_LONG)
                        toast.duration = Toast.LENGTH_LONG
                        toast.setText(s)
                        toast.show()
                    }
                }
            }else{
                ToastUtils.showError(bean.msg)
            }
        }
    }
