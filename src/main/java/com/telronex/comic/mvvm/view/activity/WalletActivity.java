/*
 * Runs a wallet screen that lists purchasable items in a three-column grid, shows the user's
 * balance from shared user-info LiveData and an ad banner, and starts payments through a checkout
 * dialog. initView obtains the view models, builds the adapter, and issues the first item and
 * pay-code requests; it creates the checkout dialog and payment launcher last. Results come back
 * through the PayCallback, AdCallback and UserCallback methods, such as onPayItems, onPayCode,
 * onPayOrder, onH5Pay, onPayResult and onAds. Choosing a method in the checkout dialog stores
 * payType and sets isPay. On each resume while isPay is set, onPayStart is called. A 200 result
 * clears isPay and, for order status 1, records a "pay" event and shows a message dialog.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.iBookStar.R;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ut.device.UTDevice;
import com.telronex.comic.app.App;
import com.telronex.comic.mvvm.model.bean.AD;
import com.telronex.comic.mvvm.model.bean.CheckoutCounter;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.widget.DragFloatActionView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import analytics.Tracker;
import com.bumptech.glide.Glide;
import app.comic.main.data.ChapterCache;
import com.reader.app.databinding.ActivityWalletV2Binding;
import app.ui.binding.ItemImageTextBinding;
import app.api.callback.AdCallback;
import app.api.callback.PayCallback;
import app.api.callback.PaymentListener;
import app.api.callback.UserCallback;
import com.reader.app.mvvm.contract.UserInfoListener;
import com.reader.app.mvvm.ui.adapter.WalletAdapter;
import com.reader.app.mvvm.ui.dialog.MessageDialog;
import app.widget.CheckoutDialog;
import app.ads.BannerRouter;
import app.ads.PaymentLauncher;
import app.ads.StringCodec;
import com.reader.app.mvvm.ui.listener.PayActionListener;
import com.reader.app.mvvm.ui.listener.ServiceLinkSpan;
import app.comic.listener.WalletClickListener;
import app.comic.listener.WalletItemBinder;
import app.chapter.token.AdvertisementViewModel;
import app.comic.core.mvvm.viewmodel.PayViewModel;
import app.ads.UserInfoViewModel;
import com.tencent.tauth.Tencent;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import com.shulin.tools.event.BusEvent;
import app.ads.ToastUtils;
import com.shulin.tools.utils.JsonUtils;
import app.base.core.navigation.ActivityNavigator;
import app.base.dialog.ContentDialog;
import eventbus.core.EventBusManager;

public final class WalletActivity extends BaseActivity implements PayCallback, AdCallback, UserCallback {

    /**
     * Taken from the "comicId" intent extra. It is passed to the order and H5 requests and tracked
     * as book_id. The empty default stays when the intent has no extras.
     */
    public String comicId = "";
    /**
     * The method last picked in the checkout dialog. onPayOrder uses it to choose how to launch
     * payment, and onPayResult reports it as pay_platform.
     */
    public int payType;
    /**
     * Taken from the "form" intent extra and reported as pay_positon in the pay event.
     */
    public String payPosition = "";
    /**
     * Created on the first successful payment result and reused after that. A new callback is
     * attached each time it is shown.
     */
    public MessageDialog payDialog;
    /**
     * Read by the Alipay and WeChat checkout branches for the item type and id, and by the pay
     * event for title and price. While it is null, those branches send no request.
     */
    public PayItem payItem;
    public WalletAdapter adapter;
    public UserInfo userInfo;
    /**
     * Set to true on every checkout, whatever branch follows. It is cleared only by a code-200
     * payment result, so until then each onResume calls onPayStart again.
     */
    public boolean isPay;
    /**
     * The PayViewModel from initView. Every request on this screen goes through it.
     */
    public PaymentListener viewModel;
    public UserInfoListener userViewModel;

    /**
     * Created at the end of initView. onPayOrder does nothing while it is null.
     */
    public PaymentLauncher orderList;
    public CheckoutDialog checkoutDialog;
    /**
     * Replaced on each successful onPayCode. While it is null or empty, closing the checkout
     * dialog asks for a fresh pay code.
     */
    public ArrayList<CheckoutCounter> checkoutCounters;
    public ContentDialog helpDialog;
    public ItemImageTextBinding helpBinding;

    /**
     * Only these three request codes are passed to the Tencent SDK, with App.qqLoginListener as
     * the receiver. super is still called for every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101
                || requestCode == 10103
                || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_kf:
                ActivityNavigator.start(ServiceChatActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPay) {
            viewModel.onPayStart();
        }
        BusEvent<Object> event = new BusEvent<>(111, null);
        EventBusManager.getInstance().post(event);
    }

    @Override
    public void onPayOrder(Bean<String> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            switch (payType) {
                case 5:
                    if (orderList != null) {
                        orderList.launchMiniProgram(bean.getData());
                    }
                    break;
                case 2:
                case 7:
                    if (orderList != null) {
                        orderList.launchMiniProgram(bean.getData());
                    }
                    break;
                case 6:
                    if (orderList != null) {
                        orderList.payWithAlipay(bean.getData());
                    }
                    break;
            }
        }
    }

    @Override
    public void onH5Pay(Bean<H5Pay> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            Bundle bundle = new Bundle();
            String title = getString(R.string.title_h5_pay);
            bundle.putString("title", title != null ? StringCodec.decodeWithSalt(title, "") : "");
            bundle.putString("url", bean.getData().getPayUrl());
            if (!StringsKt.equals(bean.getData().getReferer(), "", false)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Referer", bean.getData().getReferer());
                bundle.putSerializable("headers", map);
            }
            ActivityNavigator.startWithExtras(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void onPayResult(Bean<PayResult> bean) {
        if (bean.getCode() == 200) {
            isPay = false;
            PayResult result = bean.getData();
            if (result != null) {
                if (result.getOrderStatus() == 1) {
                    PayItem item = payItem;
                    String pos = payPosition;
                    String comic = comicId;
                    String type = String.valueOf(payType);
                    // LinkedHashMap keeps insertion order for the event. For example, an item of
                    // type 1 bought with type 6 gives pay_gold=title, pack_price=price,
                    // pay_positon, book_id and pay_platform="6". Other item types use pay_vip
                    // instead of pay_gold.
                    Map<String, Object> params = new LinkedHashMap<>();
                    if (item != null) {
                        if (item.getType() == 1) {
                            params.put("pay_gold", item.getTitle());
                        } else {
                            params.put("pay_vip", item.getTitle());
                        }
                        params.put("pack_price", item.getPrice());
                    }
                    // The key is spelled pay_positon. Changing the spelling changes the event sent
                    // to Tracker.
                    params.put("pay_positon", pos);
                    params.put("book_id", comic);
                    params.put("pay_platform", type);
                    Tracker.track("pay", new JSONObject(params), 0);
                    if (payDialog == null) {
                        // Made once and then reused. Its callback is replaced with a new
                        // PayActionListener before each show.
                        payDialog = new MessageDialog(this, 1);
                    }
                    MessageDialog dialog = payDialog;
                    if (dialog != null) {
                        dialog.callback = new PayActionListener(this);
                        dialog.show();
                    }
                }
            }
        }
    }

    @Override
    public void initHelpDialog() {
        if (helpDialog == null) {
            View dialogView = getLayoutInflater().inflate(R.layout.item_image_text, null, false);
            // missingId always holds the id of the view being looked up. If a lookup fails, it
            // names the first view that was not found.
            int missingId = R.id.iv_close;
            ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.iv_close);
            if (closeBtn != null) {
                missingId = com.kwad.sdk.R.id.title;
                TextView titleText = (TextView) dialogView.findViewById(com.kwad.sdk.R.id.title);
                if (titleText != null) {
                    missingId = R.id.tv_content;
                    TextView textView = (TextView) dialogView.findViewById(R.id.tv_content);
                    if (textView != null) {
                        FrameLayout root = (FrameLayout) dialogView;
                        helpBinding = new ItemImageTextBinding(root, closeBtn, titleText, textView);
                        // The dialog is centred. It can be cancelled, with the second flag off.
                        ContentDialog dialog = new ContentDialog(this, root, Gravity.CENTER);
                        dialog.setCancelable(true, false);
                        dialog.show();
                        helpDialog = dialog;
                    }
                }
            }
            // The dialog is assigned only when all three views are found. If it is still null, the
            // exception reports the resource name of the view that failed.
            if (helpDialog == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(dialogView.getResources().getResourceName(missingId)));
            }
        }

        String decStr;
        if (helpBinding != null && helpBinding.tvContent != null) {
            TextView textView = helpBinding.tvContent;
            String content = getString(R.string.wallet_help_service_text);
            // The text is the decoded service message, then the service QQ number, then "。". Spans
            // are placed by searching this exact string.
            String str = (content != null ? StringCodec.decodeWithSalt(content, "") : "")
                    + ChapterCache.config.getServiceQQ() + "。";
            String qqNumber = "QQ:" + ChapterCache.config.getServiceQQ();
            // index1 is -1 when the decoded link text does not occur in str. In that case no link
            // or colour is applied there.
            int index1 = StringsKt.indexOf(str,
                    (decStr = getString(R.string.wallet_help_service)) != null ? StringCodec.decodeWithSalt(decStr, "") : "",
                    0, false);
            // For example, str = "abcQQ:123。" has length 10, so index2 = 3. The later span then
            // covers positions 3 to 9, which is "QQ:123". If the decoded message does not contain
            // "QQ:" before the number, index2 is -1 and nothing is coloured.
            int index2 = StringsKt.indexOf(str, qqNumber, 0, false);
            textView.setHighlightColor(ContextCompat.getColor(this, R.color.wallet_link_highlight));
            SpannableString span = new SpannableString(str);
            ServiceLinkSpan linkSpan = new ServiceLinkSpan(this);
            // The link and its colour cover a fixed six characters starting where the link text is
            // found; text typed at either edge is not pulled into the span.
            if (index1 >= 0) span.setSpan(linkSpan, index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (index1 >= 0) span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.wallet_link_text)), index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The colour runs from the "QQ:" number up to, but not including, the last character,
            // so the trailing "。" appended above stays uncoloured.
            if (index2 >= 0) span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.wallet_link_text)), index2, str.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // A movement method is needed so that link spans in the TextView react to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(span);
        }

        if (helpBinding != null && helpBinding.ivClose != null) {
            // The close button's click goes to a WalletClickListener bound to this activity.
            helpBinding.ivClose.setOnClickListener(new WalletClickListener(this));
        }

        ((ActivityWalletV2Binding) getViewBinding()).ivKf.setOnClickListener(this);
        ((ActivityWalletV2Binding) getViewBinding()).flBack.setOnClickListener(this);

        ((ActivityWalletV2Binding) getViewBinding()).countText.setOnClickListener(this);

        ((ActivityWalletV2Binding) getViewBinding()).floatButton.post(new Runnable() {
            @Override
            public final void run() {
                ((ActivityWalletV2Binding) WalletActivity.this.getViewBinding()).floatButton.setImageResource(R.mipmap.ic_wallet_help);
                ((ActivityWalletV2Binding) WalletActivity.this.getViewBinding()).floatButton.show();
            }
        });

        ((ActivityWalletV2Binding) getViewBinding()).floatButton.setOnClickListener(
                new DragFloatActionView.OnFloatClickListener() {
                    @Override
                    public void onClick() {
                        Bundle bundle = new Bundle();
                        String str;
                        if ((str = WalletActivity.this.getString(R.string.title_help)) != null) {
                            str = StringCodec.decodeWithSalt(str, "");
                        } else {
                            str = "";
                        }
                        bundle.putString("title", str);
                        bundle.putString("url", ChapterCache.helpUrl);
                        ActivityNavigator.startWithExtras(WebViewActivity.class, bundle);
                    }

                    @Override
                    public void onDragEnd() {
                    }
                });

        // The listener is attached only when the dialog already exists. Without it, choosing a
        // method in the dialog starts nothing.
        if (checkoutDialog != null) {
            checkoutDialog.listener = new CheckoutDialog.OnCheckoutListener() {
                @Override
                public void onCheckout(int payMethod, String commodityId) {
                    // Both values are set before the branches run, so they are updated even when a
                    // not-installed toast is all that follows.
                    isPay = true;
                    payType = payMethod;
                    if (payMethod == 11) {
                        // Pay type 11 goes through the WeChat mini program
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(WalletActivity.this, ChapterCache.wxAppId);
                        WXLaunchMiniProgram.Req request = new WXLaunchMiniProgram.Req();
                        String deviceId = UTDevice.getUtdid(WalletActivity.this);
                        request.userName = "YOUR_MINI_PROGRAM_ID";
                        // The token comes from String.valueOf, so a null userInfo puts the text
                        // "null" into the path. For example, id 42 with token t gives
                        // "pages/pay/index?id=42&token=t&pay_type=11&deviceId=…&os=Android".
                        request.path = new StringBuilder("pages/pay/index?id=")
                                .append(commodityId)
                                .append("&token=")
                                .append(String.valueOf(userInfo != null ? userInfo.getAccess_token() : null))
                                .append("&pay_type=11&deviceId=")
                                .append(deviceId)
                                .append("&os=Android")
                                .toString();
                        request.miniprogramType = 0;
                        wxapi.sendReq(request);
                    } else if (payMethod == 6) {
                        // Alipay is usable only when some app handles the alipays scheme
                        Intent alipayIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse("alipays://platformapi/startApp"));
                        // The Alipay branch goes on only if some installed activity resolves the
                        // alipays URI. It then requests an H5 payment, whose result arrives in
                        // onH5Pay.
                        if (alipayIntent.resolveActivity(getPackageManager()) != null) {
                            PayItem payItemLocal = payItem;
                            if (payItemLocal != null) {
                                String number = payItemLocal.getId();
                                if (number != null) {
                                    viewModel.onH5Ready(payItemLocal.getType(), number, comicId);
                                }
                            }
                        } else {
                            String noInstalled = getString(R.string.alipay_not_installed);
                            String str = noInstalled != null ? StringCodec.decodeWithSalt(noInstalled, "") : "";
                            if (!Intrinsics.areEqual(str, "")) {
                                // One Toast stored in ToastUtils is shared. It is created once
                                // with the first text, then set to short duration with new text
                                // and shown again. An empty decoded message shows nothing.
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(WalletActivity.this, str, 0);
                                }
                                Toast toast = ToastUtils.toast;
                                if (toast != null) toast.setDuration(0);
                                Toast toast2 = ToastUtils.toast;
                                if (toast2 != null) toast2.setText(str);
                                Toast toast3 = ToastUtils.toast;
                                if (toast3 != null) toast3.show();
                            }
                        }
                    } else if (payMethod == 2 || payMethod == 5 || payMethod == 7) {
                        // WeChat pay needs the WeChat app to be installed
                        List<PackageInfo> installedPackages = getPackageManager().getInstalledPackages(0);
                        boolean wxInstalled = false;
                        for (int i = 0; i < installedPackages.size(); i++) {
                            if (Intrinsics.areEqual(installedPackages.get(i).packageName, "com.tencent.mm")) {
                                wxInstalled = true;
                                break;
                            }
                        }
                        if (wxInstalled) {
                            PayItem payItem2 = payItem;
                            if (payItem2 != null) {
                                // The created order comes back through onPayOrder, which reads the
                                // same payType to choose the launcher.
                                viewModel.onOrderCreated(payItem2.getType(), comicId, payType, commodityId);
                            }
                        } else {
                            String wxNotInstalled = getString(R.string.wechat_not_installed);
                            String str = wxNotInstalled != null ? StringCodec.decodeWithSalt(wxNotInstalled, "") : "";
                            if (!Intrinsics.areEqual(str, "")) {
                                if (ToastUtils.toast == null) {
                                    ToastUtils.toast = Toast.makeText(WalletActivity.this, str, 0);
                                }
                                Toast toast = ToastUtils.toast;
                                if (toast != null) toast.setDuration(0);
                                Toast toast2 = ToastUtils.toast;
                                if (toast2 != null) toast2.setText(str);
                                Toast toast3 = ToastUtils.toast;
                                if (toast3 != null) toast3.show();
                            }
                        }
                    }
                    // The dialog is closed after every branch, and that fires the dismiss listener
                    // below.
                    CheckoutDialog checkoutDialog2 = checkoutDialog;
                    if (checkoutDialog2 != null) {
                        checkoutDialog2.dismiss();
                    }
                }
            };
        }

        if (checkoutDialog != null) {
            // Closing the dialog requests a new pay code, keyed by the current time, only when no
            // counters were loaded.
            checkoutDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    ArrayList<CheckoutCounter> counters = checkoutCounters;
                    boolean empty = counters == null || counters.size() == 0;
                    if (empty) {
                        viewModel.onCodeSubmitted(String.valueOf(System.currentTimeMillis()));
                    }
                }
            });
        }

        ((ActivityWalletV2Binding) getViewBinding()).springLayout.setRefreshEnabled(true);
        ((ActivityWalletV2Binding) getViewBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                viewModel.onItemsLoaded(1);
                viewModel.onCodeSubmitted(String.valueOf(System.currentTimeMillis()));
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public ViewBinding createBinding() {
        ActivityWalletV2Binding binding = ActivityWalletV2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onPayCode(Bean<String> checkoutCounter) {
        if (checkoutCounter.getCode() == 200) {
            if (checkoutCounter.getData() != null) {
                Object data = checkoutCounter.getData();
                String json = StringCodec.decodeFixedPadding((String) data);

                JsonArray array = JsonUtils.fromJson(json, JsonArray.class);
                checkoutCounters = new ArrayList<>();
                if (array != null) {
                    for (JsonElement element : array) {
                        CheckoutCounter counter = JsonUtils.fromJson(element.toString(), CheckoutCounter.class);
                        if (counter != null) {
                            checkoutCounters.add(counter);
                        }
                    }
                }

                CheckoutDialog checkoutDialog2 = checkoutDialog;
                if (checkoutDialog2 != null) {
                    checkoutDialog2.setCounters(checkoutCounters);
                }
            } else if (userInfo != null) {
                String s;
                if ((s = getString(R.string.request_failed)) != null) {
                    s = StringCodec.decodeWithSalt(s, "");
                } else {
                    s = "";
                }
                if (!Intrinsics.areEqual(s, "")) {
                    String noData = s;
                    Context context2 = this;
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(context2, noData, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) toast.setDuration(0);
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) toast2.setText(noData);
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) toast3.show();
                }
            }
        } else if (userInfo != null) {
            if (checkoutCounter.getMsg() != null && !StringsKt.equals(checkoutCounter.getMsg(), "", false)) {
                String msg = checkoutCounter.getMsg();
                if (msg != null && !Intrinsics.areEqual(msg, "")) {
                    String desc = msg;
                    Context context3 = this;
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(context3, desc, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) toast.setDuration(0);
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) toast2.setText(desc);
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) toast3.show();
                }
            } else {
                String s;
                if ((s = getString(R.string.request_failed)) != null) {
                    s = StringCodec.decodeWithSalt(s, "");
                } else {
                    s = "";
                }
                if (!Intrinsics.areEqual(s, "")) {
                    String errorText = s;
                    Context context4 = this;
                    if (ToastUtils.toast == null) {
                        ToastUtils.toast = Toast.makeText(context4, errorText, 0);
                    }
                    Toast toast = ToastUtils.toast;
                    if (toast != null) toast.setDuration(0);
                    Toast toast2 = ToastUtils.toast;
                    if (toast2 != null) toast2.setText(errorText);
                    Toast toast3 = ToastUtils.toast;
                    if (toast3 != null) toast3.show();
                }
            }
        }
        // Runs whatever the outcome above, giving the adapter a new WalletItemBinder. If adapter
        // is null, as it is before initView, this throws.
        if (adapter != null) {
            adapter.itemBinder = new WalletItemBinder(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onPayItems(Bean<List<PayItem>> bean) {
        if (bean.getCode() == 200) {
            Collection collection = bean.getData();
            boolean z = collection == null || collection.isEmpty();
            if (!z) {
                if (adapter != null) {
                    adapter.setData(bean.getData());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public void initView() {
        // Pads the header by the status bar height. The identifier is 0 when the dimen is not
        // found, and only a positive id is read.
        View view = ((ActivityWalletV2Binding) getViewBinding()).fl;
        // Keep the header below the status bar
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int dimension = id > 0 ? getResources().getDimensionPixelSize(id) : -1;
        view.setPadding(0, dimension, 0, 0);

        // Both view models must exist before the observer and the requests below use them.
        userViewModel = ViewModelFactory.get(this, UserInfoViewModel.class);
        viewModel = ViewModelFactory.get(this, PayViewModel.class);

        setStatusBar(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both extras are read only when the intent has a bundle. Otherwise comicId and
        // payPosition keep "".
        if (bundle != null) {
            comicId = bundle.getString("comicId").toString();
            payPosition = bundle.getString("form").toString();
        }
        // A new pay code is requested only when the new user info is not equal to the stored one.
        // The first non-null value differs from the initial null, so it triggers one more request
        // after the one made at the end of initView. The balance shows the user's score.
        ChapterCache.userInfoLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                UserInfo userInfo2 = (UserInfo) ((Bean) o).getData();
                if (userInfo2 != null) {
                    if (!Intrinsics.areEqual(userInfo2, userInfo)) {
                        viewModel.onCodeSubmitted(String.valueOf(System.currentTimeMillis()));
                    }
                    userInfo = userInfo2;
                    TextView textView = ((ActivityWalletV2Binding) getViewBinding()).balance;
                    textView.setText(String.valueOf(userInfo2.getScore()));
                }
            }
        });
        // The adapter must exist before onPayCode or onPayItems run, because both throw when it is
        // null.
        adapter = new WalletAdapter(this);
        RecyclerView recyclerView = ((ActivityWalletV2Binding) getViewBinding()).rv;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView2 = ((ActivityWalletV2Binding) getViewBinding()).rv;
        if (adapter != null) {
            recyclerView2.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        RecyclerView recyclerView3 = ((ActivityWalletV2Binding) getViewBinding()).rv;
        // Nested scrolling is turned off so the SpringLayout parent handles scrolling. With a null
        // item animator, data updates are not animated.
        recyclerView3.setNestedScrollingEnabled(false);
        RecyclerView recyclerView4 = ((ActivityWalletV2Binding) getViewBinding()).rv;
        recyclerView4.setItemAnimator(null);

        // A separate view model is asked for ads with the argument "16". The banner is filled only
        // in onAds.
        ViewModelFactory.get(this, AdvertisementViewModel.class).loadAds("16");

        PaymentListener pv = viewModel;
        // The same pair of requests, page 1 and a pay code keyed by the current time, is sent
        // again on pull-to-refresh.
        pv.onItemsLoaded(1);
        pv.onCodeSubmitted(String.valueOf(System.currentTimeMillis()));

        // Created last. The checkout and dismiss listeners set in initHelpDialog need both of
        // these to exist already.
        checkoutDialog = new CheckoutDialog(this);
        orderList = new PaymentLauncher(this);
    }

    @Override
    public void onAds(Bean<List<AD>> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            final List<AD> ads = bean.getData();
            ArrayList<Object> urls = new ArrayList<>();
            for (AD ad : ads) {
                String icon = ad.getIcon();
                if (icon != null) {
                    urls.add(icon);
                }
            }
            ((ActivityWalletV2Binding) getViewBinding()).banner.setImageLoader(new app.base.core.dialog.listener.ImageLoader() {
                @Override
                public void displayImage(Context context2, Object path, ImageView imageView) {
                    Glide.with(context2).load(path).into(imageView);
                }
            });
            ((ActivityWalletV2Binding) getViewBinding()).banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    BannerRouter.route(ads.get(i));
                }
            });
            ((ActivityWalletV2Binding) getViewBinding()).banner.setDuration(3500L);
            ((ActivityWalletV2Binding) getViewBinding()).banner.setSpeed(800);
            ((ActivityWalletV2Binding) getViewBinding()).banner.setImages(urls);
            ((ActivityWalletV2Binding) getViewBinding()).banner.start();
            FrameLayout two = ((ActivityWalletV2Binding) getViewBinding()).cvAd;
            two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        String s;
        if ((s = getString(R.string.request_failed)) != null) {
            s = StringCodec.decodeWithSalt(s, "");
        } else {
            s = "";
        }
        if (!Intrinsics.areEqual(s, "")) {
            if (ToastUtils.toast == null) {
                ToastUtils.toast = Toast.makeText(this, s, 0);
            }
            Toast toast = ToastUtils.toast;
            if (toast != null) toast.setDuration(0);
            Toast toast2 = ToastUtils.toast;
            if (toast2 != null) toast2.setText(s);
            Toast toast3 = ToastUtils.toast;
            if (toast3 != null) toast3.show();
        }
    }

    @Override
    public void onStringResult(Bean<String> bean) {
    }

    @Override
    public void onUserInfo(Bean<UserInfo> bean) {
    }
}
