/*
 * Clickable text span that opens the user agreement in the in-app web page. A tap builds a bundle
 * with a decoded title and a cached URL, then starts the web view activity.
 */
package app.comic.listener;

import com.telronex.comic.R;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import android.app.Activity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;

import app.ads.StringCodec;
import app.base.core.navigation.ActivityNavigator;
import app.comic.main.data.ChapterCache;
import kotlin.jvm.internal.Intrinsics;

// 协议文字点击后在网页中打开协议
public final class AgreementSpanListener extends ClickableSpan {

    public final Activity activity;

    public AgreementSpanListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Bundle bundle = new Bundle();
        {
            String str = activity.getString(R.string.title_user_agreement);
            // The title resource is stored encoded, so it goes through the codec with an empty
            // salt. A null string falls back to an empty title.
            String title_new = str != null ? StringCodec.decodeWithSalt(str, "") : "";
            bundle.putString("title", title_new);
        }

        // The URL is whatever the static cache field holds when the span is tapped.
        bundle.putString("url", ChapterCache.webUrl2);
        ActivityNavigator.startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the null check runs and the paint is left untouched, so the span keeps the look of
        // the surrounding text instead of the default underline and link color.
        Intrinsics.checkNotNullParameter(ds, "ds");
    }
}
