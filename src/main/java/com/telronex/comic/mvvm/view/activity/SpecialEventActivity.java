/*
 * Builds its view by hand: the layout is inflated directly and wrapped in a lambda ViewBinding
 * whose getRoot returns it. initView sets the decoded title and loads one page of comics from
 * ShelfApiClient on an IO thread. Back on the main thread it adds one inflated row per comic.
 * onDestroy disposes of the request so a late reply does not touch a finished screen.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.base.BaseActivity;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.Comic;

import app.ads.StringCodec;
import app.comic.api.ShelfApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The screen of the second launcher shortcut (extra shortcut = "2", the favourites): the comics
 * the signed-in user follows, newest first; a row opens the comic. Signed out, the list is empty.
 */
public final class SpecialEventActivity extends BaseActivity<ViewBinding> {
    private LinearLayout list;
    private Disposable request;

    @Override
    public ViewBinding createBinding() {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_special_event, null, false);
        // ViewBinding declares only getRoot, so a lambda returning the inflated root is enough.
        return () -> root;
    }

    @Override
    public void initView() {
        list = findViewById(R.id.special_event_list);
        String label = getString(R.string.shortcut_favorites);
        ((TextView) findViewById(R.id.special_event_title)).setText(StringCodec.decodeWithSalt(label, ""));
        // Only page 1 with 30 items is requested; the screen loads no further pages.
        request = new ShelfApiClient().getMyComics(1, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-200 code or missing data leaves the list empty; errors are only
                    // printed.
                    if (bean.getCode() == 200 && bean.getData() != null && bean.getData().getList() != null) {
                        for (Comic comic : bean.getData().getList()) {
                            addRow(comic);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void addRow(Comic comic) {
        // Inflated against the list for its layout params, but attached later by addView.
        TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_special_event, list, false);
        row.setText(comic.getTitle());
        // The comic's id goes to the details screen as the extra "id".
        row.setOnClickListener(v -> startActivity(new Intent(this, ComicDetailsActivity.class).putExtra("id", comic.getId())));
        list.addView(row);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
