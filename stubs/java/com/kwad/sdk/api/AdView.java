// Stand-in for the Kuaishou ad SDK's ad views: a plain placeholder with the ad's body and one button (close or skip).
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdView {
    private AdView() {
    }

    /** body: the ad itself, tapping it is a click on the ad; button: the close or skip button. */
    static FrameLayout create(Context context, String buttonText, Runnable onBodyClick, Runnable onButtonClick) {
        FrameLayout root = new FrameLayout(context);
        TextView body = new TextView(context);
        body.setText("AD");
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(Color.DKGRAY);
        body.setGravity(Gravity.CENTER);
        body.setMinHeight(200);
        body.setOnClickListener(v -> onBodyClick.run());
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(context);
        button.setText(buttonText);
        button.setTextColor(Color.BLACK);
        button.setBackgroundColor(Color.LTGRAY);
        button.setPadding(24, 12, 24, 12);
        button.setOnClickListener(v -> onButtonClick.run());
        root.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }
}
