// Stand-in for the Kuaishou ad SDK's splash ad (com.kwad.sdk.api.KsSplashScreenAd): a view that shows for a while, skippable.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    /** How long the splash shows before it ends by itself. */
    public static final long SHOW_MS = 5000L;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    /**
     * The splash view: shown when attached to a window, ended after SHOW_MS or by its skip button,
     * whichever comes first (only the first is reported).
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        boolean[] over = {false};
        Runnable end = () -> {
            if (!over[0]) {
                over[0] = true;
                listener.onAdShowEnd();
            }
        };
        View view = AdView.create(context, "Skip", listener::onAdClicked, () -> {
            if (!over[0]) {
                over[0] = true;
                listener.onSkippedAd();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (over[0]) return;
                listener.onAdShowStart();
                v.postDelayed(end, SHOW_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(end);
            }
        });
        return view;
    }
}
