/*
 * Hosts four tab fragments in one container and switches them by hiding and showing, so each tab
 * keeps its state once it has been added. initView reuses any fragments the fragment manager
 * already holds under their tags, creates the rest and reselects whichever one was visible. It
 * then binds AdService through AdServiceConnection, and onDestroy unbinds it. The cached user
 * follows ChapterCache.userInfoLiveData, and onNewIntent handles a pending shortcut. The
 * share-link dialog is shown only the first time, which is tracked in shared preferences.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.base.BaseActivity;
import com.tencent.tauth.Tencent;
import com.telronex.comic.R;
import com.telronex.comic.app.App;
import com.telronex.comic.app.service.AdService;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import app.base.dialog.ContentDialog;
import app.comic.listener.AdServiceConnection;
import app.comic.main.data.ChapterCache;
import app.comic.main.mvvm.ui.fragment.BookFragment;
import app.comic.main.mvvm.ui.fragment.CategoryFragment;
import app.mine.fragment.HomeFragment;
import app.mine.fragment.MineFragment;
import app.ui.binding.MainBinding;
import unnamed.ShareLinkClickListener;

/**
 * The main screen: the Home, bookshelf, category and Mine tabs over a bottom bar, switched by
 * hide/show. It binds the
 * ad service (which shows the bookshelf interstitial to users without VIP), shows the share-link
 * dialog once, and acts on a pending launcher shortcut.
 */
public final class MainActivity extends BaseActivity<MainBinding> {
    /**
     * Assigned in initView and nulled in onDestroy before unbinding, so the connection is unbound
     * at most once.
     */
    public ServiceConnection serviceConnection;
    public AdService.AdBinder adBinder;
    public UserInfo userInfo;
    public HomeFragment homeFragment;
    public BookFragment bookFragment;
    public CategoryFragment categoryFragment;
    public MineFragment mineFragment;
    /** The tab shown: 0 Home, 1 bookshelf, 2 category, 3 Mine. */
    public int currentTab = -1;
    public ContentDialog shareLinkDialog;
    /**
     * Tags indexed like tabs and fragments; initView looks fragments up by these same strings, so
     * they must match the tags switchTab passes to add.
     */
    private static final String[] TAGS = {"home", "book", "category", "mine"};
    /**
     * Bottom-bar views in tab order; a view's index here is the index handed to switchTab.
     */
    private View[] tabs;
    private Fragment[] fragments;

    @Override
    public ViewBinding createBinding() {
        return MainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Starts from the cached user; each bean the LiveData emits while this activity is active
        // then replaces it.
        userInfo = ChapterCache.userInfo;
        ChapterCache.userInfoLiveData.observe(this, bean -> userInfo = bean.getData());
        View bar = getBinding().bottomBarLayout;
        tabs = new View[]{bar.findViewById(R.id.tab_home), bar.findViewById(R.id.tab_book),
                bar.findViewById(R.id.tab_category), bar.findViewById(R.id.tab_mine)};
        // After recreation the fragment manager restores added fragments itself; finding them by
        // tag reuses them instead of stacking duplicates in the container.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        bookFragment = (BookFragment) getSupportFragmentManager().findFragmentByTag("book");
        categoryFragment = (CategoryFragment) getSupportFragmentManager().findFragmentByTag("category");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (bookFragment == null) {
            bookFragment = new BookFragment();
        }
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
        }
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        fragments = new Fragment[]{homeFragment, bookFragment, categoryFragment, mineFragment};
        // Picks the last fragment that is added and visible; on a fresh start none is added, so
        // Home (0) is shown.
        int shown = 0;
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i].isAdded() && !fragments[i].isHidden()) {
                shown = i;
            }
        }
        // currentTab starts at -1, so this first call never returns early.
        switchTab(shown);
        serviceConnection = new AdServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if needed and keeps it alive while the binding
        // lasts.
        bindService(new Intent(this, AdService.class), serviceConnection, BIND_AUTO_CREATE);
        showShareLinkDialog();
    }

    @Override
    public void initListener() {
        // Every tab shares this activity's onClick, which maps the clicked view back to its index.
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches by view identity; clicking the tab already shown does nothing, because switchTab
        // returns early.
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                switchTab(i);
            }
        }
    }

    /** Shows the tab's fragment (added the first time) and hides the others. */
    public void switchTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Only added fragments can be hidden; fragments never added are skipped.
            if (i != tab && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
            // Each bar item's selected state mirrors the chosen tab, so the bar can style it.
            tabs[i].setSelected(i == tab);
        }
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            // Added with its tag so that a recreated activity finds it again in initView.
            transaction.add(R.id.container, fragments[tab], TAGS[tab]);
        }
        // commitNow applies the transaction synchronously, so isAdded is already true for the next
        // switchTab call.
        transaction.commitNow();
        currentTab = tab;
    }

    /**
     * A pending launcher shortcut (ChapterCache.launchType): "1" (the search shortcut) opens
     * search, "2" the special-event screen; either is handled once.
     */
    @Override
    public void handleShortcut() {
        String type = ChapterCache.launchType;
        if ("1".equals(type)) {
            ChapterCache.INSTANCE.setShortcut("");
            startActivity(new Intent(this, SearchActivity.class));
        } else if ("2".equals(type)) {
            ChapterCache.INSTANCE.setShortcut("");
            Bundle args = new Bundle();
            // SpecialEventActivity receives the shortcut value "2" in its extras.
            args.putString("shortcut", "2");
            startActivity(new Intent(this, SpecialEventActivity.class).putExtras(args));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent returns this newest launch instead of the first
        // one.
        setIntent(intent);
        handleShortcut();
    }

    /** QQ sign-in and share results (started from the Mine tab) go to the QQ SDK. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener);
        }
        // super runs for every request code, so results meant for fragments still reach them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** The dialog with the app's share link (copy and open it, or close), shown once. */
    public void showShareLinkDialog() {
        SharedPreferences preferences = getSharedPreferences("shareLink", MODE_PRIVATE);
        if (preferences.getBoolean("shareLink", false)) {
            return;
        }
        // The flag is saved before the dialog is built, so the dialog does not come back even if
        // it is never closed.
        preferences.edit().putBoolean("shareLink", true).apply();
        View content = getLayoutInflater().inflate(R.layout.dialog_share_link, null, false);
        shareLinkDialog = new ContentDialog(this, content, Gravity.CENTER);
        // The copy button gets the activity with mode 0; the close button gets the dialog with
        // mode 1.
        content.findViewById(R.id.share_link_copy).setOnClickListener(new ShareLinkClickListener(0, this));
        content.findViewById(R.id.share_link_close).setOnClickListener(new ShareLinkClickListener(1, shareLinkDialog));
        shareLinkDialog.show();
    }

    @Override
    public void onDestroy() {
        // The field is cleared before unbindService, so a repeated onDestroy does not unbind
        // twice.
        ServiceConnection connection = serviceConnection;
        serviceConnection = null;
        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
