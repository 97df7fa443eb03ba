package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.telronex.comic.app.App;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.shulin.tools.base.BaseActivity;
import core.qq.auth.AuthSession;
import core.qq.common.channel.ChannelReader;
import core.qq.common.log.SdkLog;
import core.qq.connect.config.OemConfig;
import core.qq.connect.auth.AuthClientFactory;
import core.app.comic.data.sdk.SdkHelper;

/**
 * Entry point for QQ login; it starts the login in onCreateActivity and closes itself once a
 * result comes back.
 */
public final class QQEntryActivity extends BaseActivity {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 11101 is passed to the auth session; any other result skips it but still
      // finishes the activity.
      if (requestCode == 11101) {
         AuthSession.handleActivityResult(requestCode, resultCode, data, App.sdkHelper);
      }

      super.onActivityResult(requestCode, resultCode, data);
      // Finishes after every result, so the activity lives only as long as one login round trip.
      this.finish();
   }

   @Override
   public void onCreateActivity() {
      Intrinsics.checkNotNullParameter(this, "activity");
      // System UI flags are applied only on API 23 and up; older devices keep the default decor.
      if (Build.VERSION.SDK_INT >= 23) {
         Window window = this.getWindow();
         Intrinsics.checkNotNullExpressionValue(window, "activity.window");
         View decor = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decor, "decor");
         // fullscreen layout with dark status bar icons
         decor.setSystemUiVisibility(9216);
      }

      AuthSession session = App.tencentApi;
      // With no auth session set up on App, nothing happens and the activity stays open with no
      // login started.
      if (session != null) {
         SdkHelper sdkHelper = App.sdkHelper;
         SdkLog.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
         AuthClientFactory authClient = session.authClient;
         Objects.requireNonNull(authClient);
         SdkLog.info("openSDK_LOG.QQAuth", "login()");
         SdkLog.info("openSDK_LOG.QQAuth", "-->login activity: " + this);
         String packageName = this.getApplicationContext().getPackageName();
         PackageManager pm = this.getPackageManager();
         String sourceDir = null;
         try {
            // Flag 128 is GET_META_DATA. The loop scans the installed apps to find this app's own
            // APK path.
            for (ApplicationInfo info : pm.getInstalledApplications(128)) {
               if (packageName.equals(info.packageName)) {
                  sourceDir = info.sourceDir;
                  break;
               }
            }

            // A missing APK path, or a failing read, falls through to the plain non-OEM login
            // below.
            if (sourceDir != null) {
               String channelId = ChannelReader.readChannel(new File(sourceDir));
               if (!TextUtils.isEmpty(channelId)) {
                  SdkLog.debug("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                  SdkLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                  OemConfig.oemLogin = true;
                  // The non-empty check above means both "null" fallbacks never apply here; the
                  // channel id is stored as it is.
                  String channel = channelId.equals("") ? "null" : channelId;
                  OemConfig.oemChannel = channelId.equals("") ? "null" : channelId;
                  OemConfig.channelId = channel;
                  OemConfig.channelName = "null";
                  // Returns so the plain login below does not run a second time.
                  authClient.authAgent.login(this, "all", sdkHelper, false, null, false);
                  return;
               }
            }
         } catch (Throwable e) {
            SdkLog.error("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
            e.printStackTrace();
         }

         SdkLog.warn("openSDK_LOG.QQAuth", "-->login channelId is null ");
         OemConfig.oemLogin = false;
         authClient.authAgent.login(this, "all", sdkHelper, false, null, false);
      }
   }
}
