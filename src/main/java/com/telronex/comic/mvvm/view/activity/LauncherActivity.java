/*
 * Runs the launch screen. On start it logs a page-show event, trims the comic reading history to
 * its newest 200 rows, and on API 25 and above publishes two app shortcuts. The first time the
 * window gains focus, it copies the cached config into ChapterCache, calls loadConfig and starts
 * the splash ad. The launched flag keeps that step from running again when focus returns. A back
 * press that is not a repeat is consumed and never reaches the superclass.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.KeyEvent;

import com.google.gson.reflect.TypeToken;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Config;
import com.telronex.comic.mvvm.model.bean.dto.DaoSession;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.telronex.comic.mvvm.model.bean.dto.DtoComicHistoryDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import app.base.common.util.CacheHelper;
import com.shulin.tools.utils.JsonUtils;
import com.shulin.tools.base.BaseActivity;
import app.comic.listener.SplashAdListener;
import app.ads.AdLoader;
import app.ads.StringCodec;
import app.comic.main.data.ChapterCache;
import app.main.comic.data.db.DbManager;
import analytics.Tracker;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class LauncherActivity extends BaseActivity {

    /**
     * Becomes true after the first focused pass in onWindowFocusChanged and is never reset in this
     * class, so config and splash loading run once per activity instance.
     */
    public boolean launched;

    // Swallows the first back key press on the launch screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A back press with repeat count 0 returns true and stops there. A held back key (repeat
        // count above 0) and every other key go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !launched) {
            // The cached config, if any, is put into ChapterCache before loadConfig runs, so
            // ChapterCache starts from the last saved values. When nothing is cached, the current
            // ChapterCache.config is kept.
            Config config = CacheHelper.getObject(this, "config", new TypeToken<Config>() {});
            if (config != null) {
                Intrinsics.checkNotNullParameter(config, "<set-?>");
                ChapterCache.config = config;
            }

            ChapterCache.loadConfig(this);
            AdLoader.loadSplashAd(this, new SplashAdListener(this));
            launched = true;
        }
    }

    @Override
    public void initData() {
        String string;
        Intrinsics.checkNotNullParameter("launcherShow", "page");
        Map map = new LinkedHashMap();
        // The map gets its entry only when the case label matches the page name's hashCode and
        // equals confirms it. Otherwise an empty JSON object is tracked.
        switch ("launcherShow".hashCode()) {
            case 1626705597:
                if ("launcherShow".equals("launcherShow")) {
                    map.put("launcherShow", "showSuccess");
                    break;
                }
                break;
            default:
                break;
        }
        JSONObject jSONObject = new JSONObject(map);
        JsonUtils.track(jSONObject);
        Tracker.track("PageShow", jSONObject, 0);
        QueryBuilder queryBuilder = null;
        List<DtoComicHistory> list = null;
        // Fetches the history rows owned by the current user or by the empty uid, newest
        // updateTime first. Any exception leaves list null, which skips the trim below.
        try {
            DaoSession session = DbManager.session;
            Intrinsics.checkNotNull(session);
            queryBuilder = session.getDtoComicHistoryDao().queryBuilder();
            Property uid = DtoComicHistoryDao.Properties.Uid;
            WhereCondition ofUser = uid.eq(ChapterCache.userId);
            WhereCondition ofGuest = uid.eq("");
            // whereOr takes two conditions plus a varargs array, so an empty array means just the
            // two conditions above.
            WhereCondition[] whereConditions = new WhereCondition[0];
            queryBuilder.whereOr(ofUser, ofGuest, whereConditions);
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
            list = queryBuilder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Deletes every history entry past the first 200
        if (list != null && list.size() > 200) {
            ArrayList staleIds = new ArrayList();
            int size = list.size();
            // Walks from the last index down to 200 and collects the ids of the oldest rows.
            // Example: 203 rows give indices 202, 201 and 200, so three ids are deleted and rows 0
            // to 199 remain.
            while (true) {
                size--;
                if (size >= 0 && size >= 200)
                    staleIds.add(list.get(size).getId());
                else
                    break;
            }
            if (staleIds.size() > 0) {
                DaoSession daoSession = DbManager.session;
                AbstractDao<?, String> dao = daoSession != null ? daoSession.getDtoComicHistoryDao() : null;
                Intrinsics.checkNotNullParameter(staleIds, "ids");
                try {
                    Intrinsics.checkNotNull(dao);
                    // Deletes the collected keys in a single transaction. A failure is printed and
                    // not rethrown, so launch continues.
                    dao.deleteByKeyInTx(staleIds);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // ShortcutManager exists only from API level 25, so older devices get no shortcuts.
        if (Build.VERSION.SDK_INT >= 25) {
            Intrinsics.checkNotNullParameter(this, "activity");
            String string2 = getString(R.string.shortcut_search);
            if (string2 != null) {
                // Each label is a string resource passed through StringCodec.decodeWithSalt with
                // an empty salt. A null resource string gives an empty label.
                string = StringCodec.decodeWithSalt(string2, "");
            } else {
                string = "";
            }
            // Both shortcuts open ShortcutLauncher. They differ only in the shortcut extra, 1 for
            // search and 2 for favorites, which matches their shortcut ids.
            Intent searchIntent = new Intent().setAction("android.intent.action.VIEW");
            searchIntent.putExtra("shortcut", "1");
            searchIntent.setClass(this, ShortcutLauncher.class);
            ShortcutInfo searchShortcut = new ShortcutInfo.Builder(this, "1").setShortLabel(string).setLongLabel(string).setIcon(Icon.createWithResource(this, R.mipmap.ic_search)).setIntent(searchIntent).build();
            Intrinsics.checkNotNullExpressionValue(searchShortcut, "ShortcutInfo.Builder(act\u2026ent)\n            .build()");
            String string3 = getString(R.string.shortcut_favorites);
            String string4 = string3 != null ? StringCodec.decodeWithSalt(string3, "") : "";
            Intent favoritesIntent = new Intent().setAction("android.intent.action.VIEW");
            favoritesIntent.putExtra("shortcut", "2");
            favoritesIntent.setClass(this, ShortcutLauncher.class);
            ShortcutInfo favoritesShortcut = new ShortcutInfo.Builder(this, "2").setShortLabel(string4).setLongLabel(string4).setIcon(Icon.createWithResource(this, R.mipmap.ic_shortcut_fav)).setIntent(favoritesIntent).build();
            Intrinsics.checkNotNullExpressionValue(favoritesShortcut, "ShortcutInfo.Builder(act\u2026ent)\n            .build()");
            ShortcutInfo[] infos = {searchShortcut, favoritesShortcut};
            Intrinsics.checkNotNullParameter(infos, "elements");
            ArrayList shortcuts = new ArrayList(Arrays.asList(infos));
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            Intrinsics.checkNotNullExpressionValue(shortcutManager, "activity.getSystemServic\u2026rtcutManager::class.java)");
            // setDynamicShortcuts replaces the whole dynamic set, so running this on every launch
            // leaves exactly these two shortcuts, never duplicates.
            shortcutManager.setDynamicShortcuts(shortcuts);
        }
    }
}
