/*
 * Activity that takes a shortcut id from the launching intent, stores it in ChapterCache and hands
 * off to LauncherActivity.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;

import app.comic.main.data.ChapterCache;
import com.shulin.tools.base.BaseActivity;
import app.base.core.navigation.ActivityNavigator;

public final class ShortcutLauncher extends BaseActivity {
    @Override
    public void handleShortcut() {
        Intent intent = getIntent();
        String shortcut = intent == null ? null : intent.getStringExtra("shortcut");
        // If the extra is missing or empty, nothing is stored or started and the activity is not
        // finished here.
        if (shortcut != null && shortcut.length() != 0) {
            ChapterCache.INSTANCE.setShortcut(shortcut);
            ActivityNavigator.INSTANCE.startActivity(LauncherActivity.class);
            finish();
        }
    }
}
