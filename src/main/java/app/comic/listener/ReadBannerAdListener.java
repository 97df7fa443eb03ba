package app.comic.listener;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;
import com.telronex.reader.databinding.ActivityComicReadBinding;

import java.util.List;

/**
 * The reader's bottom banner: the first loaded feed ad replaces the one shown, and the banner is
 * brought back in view. A load without an ad leaves the banner as it is.
 */
public final class ReadBannerAdListener implements KsLoadManager.FeedAdListener {

    public final ComicReadActivityV2 activity;

    public ReadBannerAdListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        // The banner keeps its current ad when none loaded or the reader is closing.
        if (adList == null || adList.isEmpty() || activity.isFinishing()) return;
        ActivityComicReadBinding binding = activity.getBinding();
        View view = adList.get(0).getFeedView(activity);
        // The container is emptied first, so it holds a single ad.
        binding.adContainer.removeAllViews();
        binding.adContainer.addView(view);
        // Alpha and translation are reset, so a banner faded or slid away comes back in view.
        binding.llAd.setAlpha(1f);
        binding.llAd.setTranslationY(0f);
    }
}
