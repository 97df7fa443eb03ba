package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;

import com.app.comic.data.ChapterCache;
import com.common.tools.base.BaseLauncherActivity;
import com.common.tools.utils.ActivityNavigator;

public final class ShortcutLauncher extends BaseLauncherActivity {
    @Override
    public void handleShortcut() {
        // Only a non-empty "shortcut" extra is stored before LauncherActivity starts. Otherwise
        // this activity does not finish here.
        Intent intent = getIntent();
        String shortcut = intent == null ? null : intent.getStringExtra("shortcut");
        if (shortcut != null && shortcut.length() != 0) {
            ChapterCache.INSTANCE.setShortcut(shortcut);
            ActivityNavigator.INSTANCE.startActivity(LauncherActivity.class);
            finish();
        }
    }
}
