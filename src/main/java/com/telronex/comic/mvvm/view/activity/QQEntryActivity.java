/*
 * Runs a QQ login through the Tencent SDK and closes itself once the SDK reports back.
 * onCreateActivity sets a fullscreen layout and starts the login with App.tencentApi and the
 * shared App.qqLoginListener. The result returns through onActivityResult, which passes matching
 * results to that same listener before finishing.
 */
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
import com.tencent.tauth.Tencent;

public final class QQEntryActivity extends BaseActivity {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only this request code is handed to the Tencent SDK; any other result skips the listener
      // but still closes the activity below.
      if (requestCode == 11101) {
         Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener);
      }

      super.onActivityResult(requestCode, resultCode, data);
      this.finish();
   }

   @Override
   public void onCreateActivity() {
      Intrinsics.checkNotNullParameter(this, "activity");
      // The light status bar flag exists only from API 23, so older devices keep their default
      // window decor.
      if (Build.VERSION.SDK_INT >= 23) {
         Window window = this.getWindow();
         Intrinsics.checkNotNullExpressionValue(window, "activity.window");
         View decor = window.getDecorView();
         Intrinsics.checkNotNullExpressionValue(decor, "decor");
         // fullscreen layout with dark status bar icons
         decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }

      Tencent session = App.tencentApi;
      // With no Tencent instance in App, no login starts and nothing here finishes the activity.
      if (session != null) {
         session.login(this, "all", App.qqLoginListener);
      }
   }
}
