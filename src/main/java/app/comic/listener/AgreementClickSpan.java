/*
 * Clickable text span that opens WebViewActivity through ActivityNavigator, passing a title and
 * the URL held in ChapterCache.webUrl3 in a Bundle. updateDrawState does nothing and skips super,
 * so the span keeps the surrounding text's paint, with no link colour or underline.
 */
package app.comic.listener;

import com.telronex.comic.R;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.core.navigation.ActivityNavigator;
import app.comic.main.data.ChapterCache;
import app.ads.StringCodec;
import android.app.Activity;
import com.telronex.comic.mvvm.view.activity.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementClickSpan extends ClickableSpan {
    public final Activity activity;

    public AgreementClickSpan(Activity loginSmsActivity) {
        super();
        activity = loginSmsActivity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Bundle bundle = new Bundle();
        String stringWithSalt = activity.getString(R.string.title_privacy_policy);
        // The privacy-policy resource text goes through StringCodec.decodeWithSalt before use; a
        // null string yields an empty title.
        bundle.putString("title", stringWithSalt != null ? StringCodec.decodeWithSalt(stringWithSalt, "") : "");
        bundle.putString("url", ChapterCache.webUrl3);
        ActivityNavigator.open(WebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }


}
