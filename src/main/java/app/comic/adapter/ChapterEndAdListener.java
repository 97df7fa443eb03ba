package app.comic.adapter;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import app.ui.binding.ItemComicImageBinding;

/**
 * The chapter-end ad page: the first loaded feed ad goes into the page's ad box. Without an ad the
 * page stays empty.
 */
public final class ChapterEndAdListener implements KsLoadManager.FeedAdListener {

    public final ChapterImageAdapter adapter;
    public final ItemComicImageBinding binding;

    public ChapterEndAdListener(ChapterImageAdapter adapter, ItemComicImageBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * A load error leaves the page as it is.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        if (adList == null || adList.isEmpty()) return;
        // Cleared first, so a second load replaces the ad instead of stacking another one under
        // it.
        binding.linearLayout.removeAllViews();
        // Only the first ad is used.
        binding.linearLayout.addView(adList.get(0).getFeedView(adapter.activity));
    }
}
