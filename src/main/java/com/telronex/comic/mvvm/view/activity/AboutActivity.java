/*
 * An about screen that pads its header below the status bar, shows a fixed version label and
 * routes taps from four views. initListener registers this activity as the click listener for
 * those views, so onClick receives every tap and dispatches on the view id. The back icon closes
 * the screen. Each of the other three opens WebViewActivity with a title taken from a string
 * resource and a URL read from a static ChapterCache field.
 */
package com.telronex.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.comic.main.data.ChapterCache;
import app.comic.main.databinding.ActivityAboutBinding;
import app.ads.StringCodec;
import com.telronex.comic.R;
import com.shulin.tools.base.BaseActivity;
import app.base.core.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseActivity {
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        String str = "";
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
            // Each of the three link cases builds a Bundle with "title" and "url" keys for
            // WebViewActivity. The title is the string resource passed through
            // StringCodec.decodeWithSalt, or the empty str if getString returned null.
            case R.id.name: {
                Bundle bundle = new Bundle();
                String it = getString(R.string.title_about_web);
                bundle.putString("title", it != null ? StringCodec.decodeWithSalt(it, "") : str);
                bundle.putString("url", ChapterCache.webUrl1);
                ActivityNavigator.navigate(WebViewActivity.class, bundle);
                break;
            }
            // Same bundle shape as above, pairing the user-agreement title with
            // ChapterCache.webUrl2.
            case R.id.rating: {
                Bundle bundle = new Bundle();
                String it = getString(R.string.title_user_agreement);
                bundle.putString("title", it != null ? StringCodec.decodeWithSalt(it, "") : str);
                bundle.putString("url", ChapterCache.webUrl2);
                ActivityNavigator.navigate(WebViewActivity.class, bundle);
                break;
            }
            // Same bundle shape, pairing the privacy-policy title with ChapterCache.webUrl3.
            case R.id.description: {
                Bundle bundle = new Bundle();
                String it = getString(R.string.title_privacy_policy);
                bundle.putString("title", it != null ? StringCodec.decodeWithSalt(it, "") : str);
                bundle.putString("url", ChapterCache.webUrl3);
                ActivityNavigator.navigate(WebViewActivity.class, bundle);
                break;
            }
            // Any other id falls through here and the tap does nothing.
            default:
                break;
        }
    }

    /**
     * Every view wired here needs a matching case in onClick, or its taps reach the default branch
     * and are ignored.
     */
    @Override
    public void initListener() {
        ((ActivityAboutBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).rating.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).description.setOnClickListener(this);
        ((ActivityAboutBinding) getBinding()).name.setOnClickListener(this);
    }

    @Override
    public ViewBinding createBinding() {
        ActivityAboutBinding inflate = ActivityAboutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityAboutBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityAboutBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when it is absent, and then the top padding is set to -1 instead of a pixel size.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        TextView textView = ((ActivityAboutBinding) getBinding()).tvVersion;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvVersion");
        textView.setText("V6.6.1");
    }
}
