/*
 * Pull-to-refresh and load-more handler that moves the reader to the previous or next chapter. For
 * each direction it asks the reader's chapter helper for the neighbouring chapter and lets the
 * activity decide whether a locked chapter blocks the move. It then passes the work and chapter
 * ids to the view model. At either end of the book, a decoded toast says there is nothing further.
 */
package app.comic.listener;

import com.telronex.comic.R;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.model.bean.ChapterList;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.widget.ChapterHelper;

/**
 * 章节切换监听
 */
public final class ChapterSwitchListener implements SpringLayout.OnRefreshListener {

    public final ComicReadActivityV2 readerActivity;

    public ChapterSwitchListener(ComicReadActivityV2 readerActivity) {
        this.readerActivity = readerActivity;
    }

    @Override
    public void onRefresh() {
        ChapterList previousChapter = null;
        ChapterHelper helper = readerActivity.readerAdapter;
        if (helper != null) {
            previousChapter = helper.prevChapterItem();
        }
        if (previousChapter != null) {
            // -1 marks the backward direction; the move goes ahead only when this returns true.
            if (ComicReadActivityV2.interceptLockedChapter(readerActivity, previousChapter, -1)) {
                String workId = previousChapter.getWork_id();
                // A missing work or chapter id drops the request with no message.
                if (workId == null) return;
                String chapterId = previousChapter.getChapter_id();
                if (chapterId == null) return;
                // Backward moves go through the name setter; forward moves in onLoadMore go
                // through the key setter.
                readerActivity.readViewModel.setNameValue(workId, chapterId);
            }
        } else {
            // Reached both when there is no previous chapter and when the helper itself is null.
            String raw = readerActivity.getString(R.string.first_chapter);
            String text = raw != null ? StringCodec.decodeWithSalt(raw, "") : "";
            ToastUtils.show(readerActivity, text);
        }
    }

    @Override
    public void onLoadMore() {
        ChapterList nextChapter = null;
        ChapterHelper helper = readerActivity.readerAdapter;
        if (helper != null) {
            nextChapter = helper.nextChapterItem();
        }
        if (nextChapter != null) {
            // 1 marks the forward direction, mirroring -1 in onRefresh.
            if (ComicReadActivityV2.interceptLockedChapter(readerActivity, nextChapter, 1)) {
                String workId = nextChapter.getWork_id();
                if (workId == null) return;
                String chapterId = nextChapter.getChapter_id();
                if (chapterId == null) return;
                readerActivity.readViewModel.setKeyValue(workId, chapterId);
            }
        } else {
            String raw = readerActivity.getString(R.string.last_chapter);
            String text = raw != null ? StringCodec.decodeWithSalt(raw, "") : "";
            ToastUtils.show(readerActivity, text);
        }
    }
}
