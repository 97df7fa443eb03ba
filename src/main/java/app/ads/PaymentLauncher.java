/*
 * Starts payments for the held Activity in two ways: a unified pay plugin on its WeChat channel,
 * followed by bringing the WeChat app forward, or an Alipay order run on a worker thread. Both
 * take an encoded order string that StringCodec.decodeFixedPadding turns into the payload. Success
 * posts a BusEvent with code 110 to the shared event bus, with payload 2 for the plugin and 3 for
 * Alipay. A cancel shows the cancel text, and most other results show the failure text.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import com.telronex.comic.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.shulin.tools.event.BusEvent;
import kotlin.jvm.internal.Intrinsics;
import eventbus.core.EventBusManager;

public final class PaymentLauncher {
    /**
     * Used for resources, the pay plugin, PayTask and starting WeChat.
     */
    public final Activity activity;

    public PaymentLauncher(Activity activity2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
    }

    public final void launchMiniProgram(String str) {
        Intrinsics.checkNotNull(str);
        // The decoded payload is both parsed as JSON below and sent unchanged as the plugin's pay
        // data.
        String decodeFixedPadding = StringCodec.decodeFixedPadding(str);
        UnifyPayPlugin instance = UnifyPayPlugin.getInstance(this.activity);
        Intrinsics.checkNotNullExpressionValue(instance, "UnifyPayPlugin.getInstance(activity)");
        UnifyPayListener payListener = new UnifyPayListener() {
            @Override
            public final void onResult(String code, String message) {
                String str = "";
                if (code != null) {
                    // Hash codes of "0000" (paid) and "1000" (cancelled)
                    int hashCode = code.hashCode();
                    if (hashCode != 1477632) {
                        if (hashCode == 1507423 && code.equals("1000")) {
                            String string = PaymentLauncher.this.activity.getResources().getString(R.string.wx_pay_cancel);
                            // Resource strings are stored encoded and decoded with an empty salt
                            // before display.
                            ToastUtils.show(string != null ? StringCodec.decodeWithSalt(string, "") : str);
                            return;
                        }
                    } else if (code.equals("0000")) {
                        BusEvent busEvent = new BusEvent<>(110, 2);
                        EventBusManager.getInstance().post(busEvent);
                        return;
                    }
                }
                // Any other code, including null, reaches the failure text with the raw code
                // appended, such as the failure text followed by 9999.
                StringBuilder sb = new StringBuilder();
                String string = PaymentLauncher.this.activity.getResources().getString(R.string.pay_fail);
                sb.append(string != null ? StringCodec.decodeWithSalt(string, "") : str);
                sb.append(code);
                ToastUtils.show(sb.toString());
            }
        };
        instance.setListener(payListener);
        // The label lets the missing-config case leave before a request is sent while still
        // reaching the WeChat launch below.
        request:
        try {
            JSONObject jSONObject = new JSONObject(decodeFixedPadding);
            String optString = "gh_placeholder";
            String appId = "";
            String str3;
            try {
                appId = jSONObject.getString("appid");
                String miniUser = jSONObject.optString("miniuser");
                String optString2 = jSONObject.optString("minipath");
                // If either miniuser or minipath is empty, the listener gets code 9999, shows the
                // failure text, and no pay request is sent.
                if (TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(optString2)) {
                    payListener.onResult("9999", "appid或跳转路径未配置请联系客户经理");
                    break request;
                }
                if (!TextUtils.isEmpty(miniUser)) {
                    optString = miniUser;
                }
                if (TextUtils.isEmpty(optString2)) {
                    str3 = "pages/appPay/index?appPayRequest=";
                } else {
                    str3 = optString2 + "?appPayRequest=";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                str3 = "pages/appPay/index?appPayRequest=";
            }
            UnifyPayRequest payRequest = new UnifyPayRequest();
            payRequest.payChannel = UnifyPayRequest.CHANNEL_WEIXIN;
            payRequest.payData = decodeFixedPadding;
            instance.sendPayRequest(payRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Brings the WeChat launcher activity forward in every case; 268435456 is
        // Intent.FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.addFlags(268435456);
        intent.setComponent(componentName);
        this.activity.startActivity(intent);
    }

    public final void payWithAlipay(final String str) {
        // payV2 blocks until the user finishes, so it runs on a new thread, and the toasts and
        // event post below run on that thread too.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                PayTask payTask = new PayTask(PaymentLauncher.this.activity);
                String orderInfo = str;
                Intrinsics.checkNotNull(orderInfo);
                Map<String, String> payV2 = payTask.payV2(StringCodec.decodeFixedPadding(orderInfo), true);
                Intrinsics.checkNotNullExpressionValue(payV2, "alipay.payV2(str, true)");
                String str2 = payV2.get("resultStatus");
                // A missing resultStatus shows nothing.
                if (str2 != null) {
                    String fallback = "";
                    // 9000 posts success, 6001 shows the cancel text, the listed failure codes
                    // break to the failure text below, and any unlisted status returns with no
                    // feedback.
                    switch (str2) {
                        case "4000":
                            break;
                        case "5000":
                            break;
                        case "6001": {
                            String string = PaymentLauncher.this.activity.getResources().getString(R.string.wx_pay_cancel);
                            ToastUtils.show(string != null ? StringCodec.decodeWithSalt(string, "") : fallback);
                            return;
                        }
                        case "6002":
                            break;
                        case "6004":
                            break;
                        case "8000":
                            break;
                        case "9000": {
                            BusEvent busEvent = new BusEvent<>(110, 3);
                            EventBusManager.getInstance().post(busEvent);
                            return;
                        }
                        default:
                            return;
                    }
                    String string = PaymentLauncher.this.activity.getResources().getString(R.string.pay_fail);
                    ToastUtils.show(string != null ? StringCodec.decodeWithSalt(string, "") : fallback);
                }
            }
        }).start();
    }
}
