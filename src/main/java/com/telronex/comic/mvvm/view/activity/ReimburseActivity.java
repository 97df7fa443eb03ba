package com.telronex.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.base.BaseActivity;
import core.app.comic.databinding.ActivityReimburseBinding;

/**
 * Static screen; clicks and listeners are left empty on purpose.
 */
public final class ReimburseActivity extends BaseActivity {
   @Override
   public ViewBinding createBinding() {
      // Looks up each required view in order and records the current id, so a failure reports the
      // first missing view by name.
      View view = this.getLayoutInflater().inflate(2131427373, null, false);
      int missingId = 2131230960;
      FrameLayout fl = (FrameLayout) view.findViewById(2131230960);
      if (fl != null) {
         missingId = 2131231013;
         TextView firstText = (TextView) view.findViewById(2131231013);
         if (firstText != null) {
            missingId = 2131231028;
            ImageView backButton = (ImageView) view.findViewById(2131231028);
            if (backButton != null) {
               missingId = 2131231598;
               TextView secondText = (TextView) view.findViewById(2131231598);
               if (secondText != null) {
                  missingId = 2131231968;
                  View firstView = view.findViewById(2131231968);
                  if (firstView != null) {
                     missingId = 2131231969;
                     View secondView = view.findViewById(2131231969);
                     if (secondView != null) {
                        ActivityReimburseBinding binding = new ActivityReimburseBinding((ConstraintLayout) view, fl,
                                firstText, backButton, secondText, firstView, secondView);
                        Intrinsics.checkNotNullExpressionValue(binding, "ActivityReimburseBinding.inflate(layoutInflater)");
                        return binding;
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void initView() {
      View fl = ((ActivityReimburseBinding) this.getBinding()).fl;
      Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
      Intrinsics.checkNotNullParameter(this, "context");
      Intrinsics.checkNotNullParameter(fl, "view");
      Intrinsics.checkNotNullParameter(this, "context");
      int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      // If the status bar height resource is not found, the top padding becomes -1 instead of 0.
      fl.setPadding(0, statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
   }

   @Override
   public void onClick(View v) {
   }

   @Override
   public void initListeners() {
   }
}
