/*
 * Hosts the online customer-service chat page in a WebView, with a back button and a fixed title.
 * initWebView configures the WebView and loads the cached service URL. It registers a
 * UserInfoViewModel JavaScript bridge named "android" only while a URL's scheme and authority
 * match that service URL; each in-page navigation passes through shouldOverrideUrlLoading, which
 * records the URL and adds or removes the bridge before loading it. File uploads flow from
 * onShowFileChooser, which checks permissions, keeps the page's callback in filePathCallback and
 * opens a chooser under request code 10000, to onActivityResult, which delivers the picked URIs
 * and clears the field. Pause, resume and destroy are forwarded to the WebView.
 */
package com.telronex.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iBookStar.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.track.ClickTracker;
import com.shulin.tools.base.BaseActivity;
import app.common.mvvm.permission.PermissionConstants;
import app.comic.main.data.ChapterCache;
import app.ui.binding.WebPageBinding;
import app.ads.UserInfoViewModel;

public final class ServiceChatActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Set to the cached service URL in initWebView and overwritten with every URL routed through
     * shouldOverrideUrlLoading; stays null until initWebView runs.
     */
    public String currentUrl;
    /**
     * The page's pending upload callback, non-null only between opening a chooser and receiving
     * its result; it is nulled after each delivery so it is answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000, the one the file chooser is started with, is handled; with no
        // pending callback a stray result is dropped.
        if (requestCode == 10000) {
            if (this.filePathCallback == null) {
                return;
            }
            if (data != null && resultCode == RESULT_OK) {
                data.getData();
            }
            if (this.filePathCallback != null) {
                super.onActivityResult(requestCode, resultCode, data);
                if (requestCode == 10000 && this.filePathCallback != null) {
                    Uri[] results;
                    // A cancelled chooser (result code other than RESULT_OK) or missing data hands
                    // null to the page, which still completes its pending callback.
                    if (resultCode != RESULT_OK || data == null) {
                        results = null;
                    } else {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // A multi-selection arrives as ClipData with one Uri per item, so picking
                        // three files yields an array of length 3.
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            results = new Uri[itemCount];
                            for (int i = 0; i < itemCount; i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Intrinsics.checkNotNullExpressionValue(item, "clipData.getItemAt(i)");
                                Uri uri = item.getUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "clipData.getItemAt(i).uri");
                                results[i] = uri;
                            }
                        } else {
                            results = null;
                        }
                        // A non-null data string replaces the clip-data array with a one-element
                        // array, so a result carrying both delivers only the data Uri.
                        if (dataString != null) {
                            results = new Uri[1];
                            Uri uri = Uri.parse(dataString);
                            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(dataString)");
                            results[0] = uri;
                        }
                    }
                    ValueCallback<Uri[]> valueCallback = this.filePathCallback;
                    Intrinsics.checkNotNull(valueCallback);
                    valueCallback.onReceiveValue(results);
                    // Clearing the field stops a later onShowFileChooser from completing this
                    // already-answered callback a second time with null.
                    this.filePathCallback = null;
                }
            }
        }
    }

    /**
     * Compares only scheme and authority, case-insensitively, against the cached service URL;
     * path, query and fragment are ignored. The same host with a different port gives a different
     * authority and returns false, as does an http URL against an https service URL. A null URL, a
     * null cached URL or a URL without scheme or authority also returns false.
     */
    private static boolean isServiceOrigin(String url) {
        String serviceUrl = ChapterCache.INSTANCE.serviceUrl;
        if (url == null || serviceUrl == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri service = Uri.parse(serviceUrl);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(service.getScheme())
                && target.getAuthority() != null && target.getAuthority().equalsIgnoreCase(service.getAuthority());
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only the back icon has this activity as its listener, so every other view id is ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is removed from its parent layout before destroy() is called, so a destroyed
        // view is never left in the hierarchy.
        super.onDestroy();
        ((WebPageBinding) getBinding()).linearLayout.removeView(((WebPageBinding) getBinding()).wv);
        ((WebPageBinding) getBinding()).wv.destroy();
    }

    @Override
    public void onPause() {
        // Forwarding the lifecycle lets the WebView suspend its own processing while the activity
        // is hidden and restart it in onResume.
        super.onPause();
        ((WebPageBinding) getBinding()).wv.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WebPageBinding) getBinding()).wv.onResume();
    }

    @Override
    public void setListeners() {
        ((WebPageBinding) getBinding()).ivBack.setOnClickListener(this);
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; each required child is then looked up by id before the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.web_page, null, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.fl;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl);
        if (frameLayout != null) {
            missingId = R.id.iv_back;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
            if (imageView != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.tv_title;
                TextView textView = (TextView) view.findViewById(R.id.tv_title);
                if (textView != null) {
                    missingId = R.id.wv;
                    WebView webView = (WebView) view.findViewById(R.id.wv);
                    if (webView != null) {
                        // The root LinearLayout is passed twice, once as the binding root and once
                        // as a child reference.
                        WebPageBinding inflate = new WebPageBinding(rootLayout, frameLayout, imageView, rootLayout, textView, webView);
                        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityServiceChatBinding.inflate(layoutInflater)");
                        return inflate;
                    }
                }
            }
        }
        // The message names the last id assigned before the failed lookup, e.g. a missing title
        // view reports tv_title because missingId was set to it just before its findViewById call.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initWebView() {
        setTransparentStatusBar(true);
        // May be null, in which case the WebView is configured but nothing is loaded.
        this.currentUrl = ChapterCache.INSTANCE.serviceUrl;

        TextView textView = ((WebPageBinding) getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText("在线客服");
        WebView webView = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.wv");
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "binding.wv.settings");
        webSettings.setDomStorageEnabled(true);
        WebView webView2 = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.wv");
        WebSettings webSettings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings2, "binding.wv.settings");
        webSettings2.setJavaScriptEnabled(true);
        WebView webView3 = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView3, "binding.wv");
        WebSettings webSettings3 = webView3.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings3, "binding.wv.settings");
        webSettings3.setAllowFileAccess(true);
        // Since currentUrl was just set to the service URL, this holds whenever that URL has a
        // scheme and an authority.
        if (isServiceOrigin(this.currentUrl)) {
            ((WebPageBinding) getBinding()).wv.addJavascriptInterface(new UserInfoViewModel(), "android");
        }
        WebView webView4 = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView4, "binding.wv");
        WebViewClient webViewClient = new WebViewClient() {

                @Override // android.webkit.WebViewClient
                public void onPageFinished(WebView view, String url) {
                    // The tracker sees each event before the default handling runs; the same order
                    // is used in onPageStarted.
                    ClickTracker.trackPageFinished(this, view, url);
                    super.onPageFinished(view, url);
                }

                @Override // android.webkit.WebViewClient
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    ClickTracker.trackPageStarted(this, view, url);
                    super.onPageStarted(view, url, favicon);
                }

                @Override // android.webkit.WebViewClient
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "u");
                    currentUrl = url;
                    // Interface changes take effect on the next page load, so the bridge is added
                    // or removed before loadUrl, leaving "android" visible only to pages on the
                    // service origin.
                    if (isServiceOrigin(url)) {
                        view.addJavascriptInterface(new UserInfoViewModel(), "android");
                    } else {
                        view.removeJavascriptInterface("android");
                    }
                    view.loadUrl(url);
                    return true;
                }

                @Override // android.webkit.WebViewClient
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(handler, "handler");
                    Intrinsics.checkNotNullParameter(error, "error");
                    // The default handling cancels the load on certificate errors
                    super.onReceivedSslError(view, handler, error);
                }
            };
        webView4.setWebViewClient(webViewClient);
        WebView webView5 = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView5, "binding.wv");
        WebChromeClient webChromeClient = new WebChromeClient() {

                @Override // android.webkit.WebChromeClient
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    Intrinsics.checkNotNullParameter(message, "message");
                    Intrinsics.checkNotNullParameter(result, "result");
                    return super.onJsAlert(view, url, message, result);
                }

                @Override // android.webkit.WebChromeClient
                @SuppressLint({"NewApi"})
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
                    // Ask for any missing permission before opening the file chooser
                    ServiceChatActivity activity = ServiceChatActivity.this;
                    String[] permissions = PermissionConstants.PERMISSIONS;
                    boolean granted = true;
                    // The loop stops at the first permission that is missing. WRITE_SETTINGS
                    // cannot be requested at runtime, so it opens the system settings screen
                    // instead and is treated as granted below API 23. Every other permission is
                    // compared against 0, PackageManager.PERMISSION_GRANTED, and a failure
                    // requests the whole list at once.
                    for (String permission : permissions) {
                        if (Intrinsics.areEqual(permission, "android.permission.WRITE_SETTINGS")) {
                            if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
                                activity.startActivityForResult(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                                        Uri.parse("package:" + activity.getPackageName())), 43096);
                                granted = false;
                                break;
                            }
                        } else if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                            ActivityCompat.requestPermissions(activity, permissions, 43096);
                            granted = false;
                            break;
                        }
                    }
                    if (granted) {
                        // A callback still pending from an earlier chooser is completed with null
                        // before it is replaced, so no earlier request is left waiting.
                        if (ServiceChatActivity.this.filePathCallback != null) {
                            ValueCallback<Uri[]> valueCallback = ServiceChatActivity.this.filePathCallback;
                            Intrinsics.checkNotNull(valueCallback);
                            valueCallback.onReceiveValue(null);
                        }
                        ServiceChatActivity.this.filePathCallback = filePathCallback;
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.addCategory("android.intent.category.OPENABLE");
                        if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || (!(!(fileChooserParams.getAcceptTypes().length == 0)) || Intrinsics.areEqual("", fileChooserParams.getAcceptTypes()[0]))) {
                            intent.setType("*/*");
                        } else {
                            intent.setType(fileChooserParams.getAcceptTypes()[0]);
                        }
                        // This request code must match the one checked in onActivityResult for the
                        // selected files to reach the page.
                        ServiceChatActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 10000);
                        return true;
                    }
                    return false;
                }
            };
        webView5.setWebChromeClient(webChromeClient);
        WebView webView6 = ((WebPageBinding) getBinding()).wv;
        Intrinsics.checkNotNullExpressionValue(webView6, "binding.wv");
        WebSettings webSettings4 = webView6.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings4, "binding.wv.settings");
        // The chat page is always fetched from the network.
        webSettings4.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String url = this.currentUrl;
        // No load is started when the service URL was not cached.
        if (url != null) {
            ((WebPageBinding) getBinding()).wv.loadUrl(url);
        }
    }
}
