package app.comic.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

/**
 * Follows the page list: the page at the top of the screen is the page being read.
 */
public final class ComicReadScrollListener extends RecyclerView.OnScrollListener {

    public final ComicReadActivityV2 activity;

    public ComicReadScrollListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = activity.getLayoutManager();
        // There is nothing to read until the activity has a layout manager.
        if (layoutManager == null) return;
        // This gives -1 (NO_POSITION) when no page is visible, and that case is skipped.
        int position = layoutManager.findFirstVisibleItemPosition();
        // This is called on every scroll frame, so the same position can be passed many times.
        if (position >= 0) activity.onPageChanged(position, true);
    }
}
