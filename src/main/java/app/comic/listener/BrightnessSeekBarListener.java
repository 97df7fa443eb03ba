/*
 * Brightness slider listener for the reader. While the user drags, it only stores the progress on
 * the activity. On release it switches to manual brightness mode, applies the value to the window
 * and saves it. The activity's brightness field is shared by both callbacks, so release uses
 * whatever the last progress change wrote.
 */
package app.comic.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.telronex.comic.mvvm.view.activity.ComicReadActivityV2;

import java.util.Objects;

import app.track.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 亮度拖动条监听
 */
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ComicReadActivityV2 activity;

    public BrightnessSeekBarListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The value is only cached here; the window does not change until the finger lifts.
        activity.brightness = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ClickTracker.trackClick(seekBar);
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // When the mode is 0, it is switched to 1 and saved in its own preferences file; releases
        // in mode 1 skip this write.
        if (activity.brightnessMode == 0) {
            activity.brightnessMode = 1;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("brightnessMode", "title");
            SharedPreferences.Editor editor = activity.getSharedPreferences("brightnessMode", Context.MODE_PRIVATE).edit();
            editor.putInt("brightnessMode", 1);
            editor.apply();
        }

        int value = activity.brightness;
        {
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Window window = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            WindowManager.LayoutParams lp = window.getAttributes();
            // Progress maps onto the 0..1 window brightness scale by dividing by 255: 128 gives
            // about 0.50, and 255 gives full brightness.
            lp.screenBrightness = ((float) value) / 255.0f;
            window.setAttributes(lp);
        }

        {
            Objects.requireNonNull(activity);
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("brightness", "title");
            // Saved under the key brightness in a preferences file of the same name, separate from
            // the mode file.
            SharedPreferences.Editor editor = activity.getSharedPreferences("brightness", Context.MODE_PRIVATE).edit();
            editor.putInt("brightness", value);
            editor.apply();
        }

        // Runs last so the icon shows the mode and value set above.
        activity.updateBrightnessIcon();
    }
}
