package com.telronex.reader.common

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2

/**
 * Loads the chapter beside the one being read once it has been bought: type 0 the previous one
 * (put in front of the pages), type 1 the next one (put after them).
 */
class ChapterLoadRunnable(private val type: Int, private val activity: ComicReadActivityV2) : Runnable {
    override fun run() {
        // Any missing step (adapter, neighbouring chapter, work id or chapter id) ends the run
        // without loading.
        val helper = activity.readerAdapter ?: return
        val chapter = (if (type == 0) helper.prevChapterItem() else helper.nextChapterItem()) ?: return
        val workId = chapter.work_id ?: return
        val chapterId = chapter.chapter_id ?: return
        // Only type 0 takes setNameValue; every other type goes to setKeyValue.
        if (type == 0) activity.readViewModel.setNameValue(workId, chapterId)
        else activity.readViewModel.setKeyValue(workId, chapterId)
    }
}
