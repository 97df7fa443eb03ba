// Stand-in for the iBookStar SDK's web view (com.iBookStar.views.YmWebView): a plain WebView.
package com.iBookStar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class YmWebView extends WebView {
    public YmWebView(Context context) {
        super(context);
    }

    public YmWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
