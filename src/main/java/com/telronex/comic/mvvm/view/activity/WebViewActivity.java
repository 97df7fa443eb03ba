/*
 * Hosts an in-app web page described by the launching intent's extras: a title, a url and optional
 * request headers. init reads the extras and configures the WebView with DOM storage, JavaScript
 * and a bridge object. It then loads an http(s) url, or hands any other scheme to openExternalUrl
 * and closes. The WebViewClient sends non-http navigations through the same openExternalUrl path.
 * The lifecycle callbacks forward pause, resume and teardown to the WebView held in the binding.
 */
package com.telronex.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

import java.util.HashMap;
import java.util.Objects;

import app.ads.StringCodec;
import app.ads.UserInfoViewModel;
import com.shulin.tools.base.BaseActivity;
import app.track.ClickTracker;
import app.ui.binding.ActivityWebViewBinding;

public final class WebViewActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;
    public String title;
    /**
     * Request headers from the "headers" extra; when this is null, loadUrl is called without
     * headers.
     */
    public HashMap<String, String> headers;
    /**
     * Starts empty so that bundle.getString("url", url) has a non-null default when the extra is
     * absent, which means the url is "" in that case.
     */
    public String url = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon:
                finish();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityWebViewBinding binding = (ActivityWebViewBinding) getBinding();
        // The WebView is detached from its parent layout before destroy() is called on it.
        binding.webLayout.removeView(binding.webView);
        binding.webView.destroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        ((ActivityWebViewBinding) getBinding()).webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ActivityWebViewBinding) getBinding()).webView.onResume();
    }


    /**
     * Returns true only when a url not starting with "http" parses as an intent URI and at least
     * one activity resolves it. It returns false for empty input, for http(s) urls, for any
     * exception thrown while parsing or launching, and when nothing matches.
     */
    public final boolean openExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            if (!url.startsWith("http") && !url.startsWith("https")) { // http 使用正常内部链接显示
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addCategory("android.intent.category.BROWSABLE");
                // Clearing the explicit component and selector leaves only the parsed action, data
                // and the BROWSABLE category to decide which activity handles the intent.
                intent.setComponent(null);
                intent.setSelector(null);
                if (this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    this.startActivity(intent);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public ViewBinding createBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        ((ActivityWebViewBinding) getBinding()).icon.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        FrameLayout frameLayout = ((ActivityWebViewBinding) getBinding()).container;
        // pad the top by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A non-null "base" extra marks the title as encoded, so it is run through
            // StringCodec.decodeWithSalt and stays null if "title" is missing. Without "base", the
            // "title" extra is used as given.
            String base64 = bundle.getString("base");
            String ftitle = bundle.getString("title");
            if (base64 != null) {
                if (ftitle != null) {
                    title = StringCodec.decodeWithSalt(ftitle, "");
                }
            } else {
                title = bundle.getString("title");
            }
        }
        if (bundle != null) {
            url = bundle.getString("url", url).toString();
            // For this one exact url, FLAG_SECURE is cleared from the window, so the page can
            // appear in screenshots and screen recordings.
            if (Objects.equals(url, "https://at.umtrack.com/Svaiai")) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            // The cast requires the extra to be a HashMap<String, String> or absent; a different
            // Serializable type would throw ClassCastException here.
            headers = (HashMap<String, String>) bundle.getSerializable("headers");
            ActivityWebViewBinding binding = (ActivityWebViewBinding) getBinding();
            binding.title.setText(title);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // The bridge object is exposed to page scripts under the name "android", which relies
            // on JavaScript being enabled on the line above.
            binding.webView.addJavascriptInterface(new UserInfoViewModel(), "android"); // 添加供h5调用 ait与app交互
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean ret = false;
                    if (!(url.startsWith("http") || url.startsWith("https"))) { // http 使用正常内部链接显示
                        openExternalUrl(url);
                        ret = true;
                    }
                    return ret;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    ClickTracker.trackPageFinished(this, view, url);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    ClickTracker.trackPageStarted(this, view, url);
                    super.onPageStarted(view, url, favicon);
                }

            });
            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });

            // The initial url follows the same split: a non-http url, including the empty default,
            // goes to openExternalUrl and the activity finishes. For example, an intent: url with
            // no matching app simply closes the screen.
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                openExternalUrl(url);
                finish();
            } else {
                if (headers == null) {
                    binding.webView.loadUrl(url);
                } else {
                    binding.webView.loadUrl(url, headers);
                }
            }

        }
    }


}
