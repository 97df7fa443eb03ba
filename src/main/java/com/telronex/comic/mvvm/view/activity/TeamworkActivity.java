/*
 * Shows a screen whose frame is padded below the status bar and closes it when its content image
 * is tapped. init sets the padding and window flags, and initListeners wires the image tap to a
 * click record followed by finish; both cast getBinding() to the binding type that createBinding
 * inflates.
 */
package com.telronex.comic.mvvm.view.activity;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.base.BaseActivity;
import app.track.ClickTracker;
import app.ui.binding.ActivityTeamWorkBinding;

public final class TeamworkActivity extends BaseActivity {

    /**
     * Empty, because this screen reacts to taps only through the image listener set in
     * initListeners.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public ViewBinding createBinding() {
        return ActivityTeamWorkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        FrameLayout frameLayout = ((ActivityTeamWorkBinding) getBinding()).frameLayout;
        // pad the top by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimension lookup returns 0 (not found), -1 is passed as the top padding
        // instead of a measured height.
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        if (Build.VERSION.SDK_INT >= 23) {
            // lay out behind the status bar and use dark status bar icons
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void initListeners() {
        ((ActivityTeamWorkBinding) getBinding()).contentBinding.image.setOnClickListener((v) -> {
            ClickTracker.trackViewClick(v);
            finish();
        });
    }
}
