// Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk.api.KsFeedAd): a view to put in a list or banner slot.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The ad view: reports shown when first attached, clicked on a tap, dislike on its close button. */
    public View getFeedView(Context context) {
        boolean[] shown = {false};
        View view = AdView.create(context, "Close", () -> {
            if (listener != null) listener.onAdClicked();
        }, () -> {
            if (listener != null) listener.onDislikeClicked();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown[0] && listener != null) {
                    shown[0] = true;
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
