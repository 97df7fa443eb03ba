/*
 * Runs a purchase through PayViewModel, used as a PaymentListener, whose replies arrive through
 * the PayCallback methods. initView requests the VIP items and the checkout desk. choose opens
 * CheckoutDialog for a tapped item, and checkout starts the payment after checking that the needed
 * app is present. Starting a payment sets isPay, so the next onResume, when the user returns,
 * polls the order status. A 200 reply clears isPay, and status 1 shows the success dialog.
 */
package com.telronex.comic.mvvm.view.activity;

import com.telronex.comic.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.reader.app.mvvm.ui.adapter.WalletAdapter;
import com.reader.app.mvvm.ui.dialog.MessageDialog;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.event.BusEvent;
import com.shulin.tools.utils.JsonUtils;
import com.telronex.comic.databinding.ActivityVipV3Binding;
import com.telronex.comic.mvvm.model.bean.CheckoutCounter;
import com.telronex.comic.mvvm.model.bean.H5Pay;
import com.telronex.comic.mvvm.model.bean.PayItem;
import com.telronex.comic.mvvm.model.bean.PayResult;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.ads.ComicReadHelper;
import app.ads.PaymentLauncher;
import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.ads.UserInfoViewModel;
import app.api.callback.PayCallback;
import app.api.callback.PaymentListener;
import app.base.core.navigation.ActivityNavigator;
import app.comic.core.mvvm.viewmodel.PayViewModel;
import app.comic.main.data.ChapterCache;
import app.widget.CheckoutDialog;
import eventbus.core.EventBusManager;

/**
 * VIP recharge (extras form, comicId), as the wallet is for coins: the user's VIP state, the VIP
 * items (pay/list type 2) and the checkout with the pay methods (order/desk). Alipay goes through
 * pay/getOrder and the web page, WeChat-based methods through order/pay and PaymentLauncher; coming
 * back polls pay/orderStatus and status 1 shows the success dialog.
 */
public final class VipActivityV3 extends BaseActivity implements PayCallback {
    /**
     * Passed to both order requests; stays empty when the extra is missing.
     */
    public String comicId = "";
    public String payPosition = "";
    public PaymentListener viewModel;
    public WalletAdapter adapter;
    public CheckoutDialog checkoutDialog;
    public PaymentLauncher paymentLauncher;
    public MessageDialog payDialog;
    public UserInfo userInfo;
    public PayItem payItem;
    public int payType;
    /**
     * Set when a payment starts and cleared only by a 200 status reply, so each resume polls until
     * then.
     */
    public boolean isPay;

    @Override
    public ViewBinding createBinding() {
        return ActivityVipV3Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ActivityVipV3Binding binding = (ActivityVipV3Binding) getBinding();
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        binding.fl.setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        setStatusBar(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = String.valueOf(extras.getString("comicId", ""));
            payPosition = String.valueOf(extras.getString("form", ""));
        }
        viewModel = ViewModelFactory.get(this, PayViewModel.class);
        ViewModelFactory.get(this, UserInfoViewModel.class);
        adapter = new WalletAdapter(this);
        // The VIP items are laid out three per row.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rv.setAdapter(adapter);
        checkoutDialog = new CheckoutDialog(this);
        paymentLauncher = new PaymentLauncher(this);
        // Each emitted user replaces the cached one and redraws the VIP state line.
        ChapterCache.userInfoLiveData.observe(this, bean -> {
            userInfo = bean.getData();
            showVipState();
        });
        viewModel.onItemsLoaded(2);
        viewModel.onCodeSubmitted(String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void initListener() {
        ((ActivityVipV3Binding) getBinding()).ivBack.setOnClickListener(this);
        // A tapped item goes to choose; the dialog's chosen method and commodity go to checkout.
        adapter.itemBinder = (view, binding, data, position) -> choose((PayItem) data);
        checkoutDialog.listener = this::checkout;
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polls only after a checkout started, so ordinary resumes send no status request.
        if (isPay) {
            viewModel.onPayStart();
        }
        EventBusManager.getInstance().post(new BusEvent<>(111, null));
    }

    private void showVipState() {
        UserInfo user = userInfo;
        String text;
        // A null isvip, a value of 1 or less, or exactly 9 shows the open-VIP text; for example, 2
        // shows the expiry time and 9 does not.
        if (user != null && user.getIsvip() != null && user.getIsvip() > 1 && user.getIsvip() != 9) {
            text = "会员至：" + user.getVipetime();
        } else {
            text = decoded(R.string.mine_vip_open);
        }
        ((ActivityVipV3Binding) getBinding()).tvVipState.setText(text);
    }

    /** A VIP item tapped: the checkout for it, or the login screen first. */
    private void choose(PayItem item) {
        // A signed-out user is sent to login and no item is stored.
        if (userInfo == null) {
            ComicReadHelper.INSTANCE.login(this);
            return;
        }
        payItem = item;
        checkoutDialog.setTitle(item.getTitle() + decoded(R.string.checkout_title_suffix));
        checkoutDialog.setPrice(item.getPrice());
        checkoutDialog.payItemId = item.getId();
        checkoutDialog.show();
    }

    private void checkout(int payMethod, String commodityId) {
        PayItem item = payItem;
        // Method 6 needs an app that can open the payment URI; isPay is set before the request so
        // the return trip polls.
        if (item != null && payMethod == 6) {
            Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
            if (alipay.resolveActivity(getPackageManager()) != null) {
                start(payMethod);
                viewModel.onH5Ready(item.getType(), commodityId, comicId);
            } else {
                ToastUtils.show(this, decoded(R.string.alipay_not_installed));
            }
        } else if (item != null && (payMethod == 2 || payMethod == 5 || payMethod == 7)) {
            if (isInstalled("com.tencent.mm")) {
                start(payMethod);
                viewModel.onOrderCreated(item.getType(), comicId, payMethod, commodityId);
            } else {
                ToastUtils.show(this, decoded(R.string.wechat_not_installed));
            }
        }
        // The dialog closes in every case, including an unknown method or a null item, which start
        // nothing.
        checkoutDialog.dismiss();
    }

    private void start(int payMethod) {
        isPay = true;
        payType = payMethod;
    }

    private boolean isInstalled(String packageName) {
        // getPackageInfo throws when the package is absent; any exception counts as not installed.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String decoded(int resId) {
        // Resource text passes through StringCodec.decodeWithSalt with an empty salt; a null
        // string gives empty text.
        String text = getString(resId);
        return text != null ? StringCodec.decodeWithSalt(text, "") : "";
    }

    @Override
    public void onPayItems(Bean<List<PayItem>> bean) {
        // A failed or empty reply keeps whatever items the adapter already shows.
        if (bean.getCode() == 200 && bean.getData() != null && !bean.getData().isEmpty()) {
            adapter.setData(bean.getData());
        }
    }

    @Override
    public void onPayCode(Bean<String> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            // The data is unpacked with decodeFixedPadding and parsed as a JSON array; each
            // element is parsed on its own and nulls are dropped. A null array gives the dialog an
            // empty list.
            JsonArray array = JsonUtils.fromJson(StringCodec.decodeFixedPadding(bean.getData()), JsonArray.class);
            ArrayList<CheckoutCounter> counters = new ArrayList<>();
            if (array != null) {
                for (JsonElement element : array) {
                    CheckoutCounter counter = JsonUtils.fromJson(element.toString(), CheckoutCounter.class);
                    if (counter != null) counters.add(counter);
                }
            }
            checkoutDialog.setCounters(counters);
        }
    }

    @Override
    public void onH5Pay(Bean<H5Pay> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.title_h5_pay));
            bundle.putString("url", bean.getData().getPayUrl());
            // The "base" flag is passed as the string "true" to WebViewActivity.
            bundle.putString("base", "true");
            ActivityNavigator.startWithExtras(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void onPayOrder(Bean<String> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            // The order string from the reply is handed straight to launchMiniProgram.
            paymentLauncher.launchMiniProgram(bean.getData());
        }
    }

    @Override
    public void onPayResult(Bean<PayResult> bean) {
        if (bean.getCode() == 200) {
            // Any 200 reply stops polling, even when the status is not 1, so later resumes do not
            // check the order again.
            isPay = false;
            if (bean.getData() != null && bean.getData().getOrderStatus() == 1) {
                // The success dialog is created once and reused on later payments.
                if (payDialog == null) {
                    payDialog = new MessageDialog(this, 1);
                }
                payDialog.callback = v -> payDialog.dismiss();
                payDialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(this, decoded(R.string.request_failed));
    }
}
