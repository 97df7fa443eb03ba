/*
 * Ad load callback that shows the first loaded interstitial over the activity the home fragment is
 * attached to, with sound on and landscape matching that activity's requested orientation.
 */
package app.mine.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Shows the first interstitial that loads for a home tab (tabIndex), while the home screen is
 * still attached; a failed load shows nothing.
 */
public final class InterstitialListener implements KsLoadManager.InterstitialAdListener {
    public final Fragment homeFragment;
    public final int tabIndex;

    public InterstitialListener(Fragment homeFragment, int tabIndex) {
        this.homeFragment = homeFragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onInterstitialAdLoad(List<? extends KsInterstitialAd> list) {
        // getActivity returns null once the fragment is detached, and the check below then shows
        // nothing.
        Activity activity = homeFragment.getActivity();
        // Nothing is shown for a null or empty list, or when the activity is gone or finishing;
        // only list.get(0) is shown, and any further ads in the list are ignored.
        if (list != null && !list.isEmpty() && activity != null && !activity.isFinishing()) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();
            list.get(0).showInterstitialAd(activity, config);
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onRequestResult(int adNumber) {
    }
}
