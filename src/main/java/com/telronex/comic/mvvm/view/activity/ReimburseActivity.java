/*
 * Shows a static screen built from two texts, two views and a back image inside a frame offset
 * below the status bar. createBinding inflates the layout and binds each view by hand, and
 * initView only pads the frame. No click or listener handling is set up, so the back image does
 * nothing here.
 */
package com.telronex.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;
import com.shulin.tools.base.BaseActivity;
import core.app.comic.databinding.ActivityReimburseBinding;

public final class ReimburseActivity extends BaseActivity {
   @Override
   public ViewBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.activity_reimburse, null, false);
      // missingId follows each lookup in turn, so the exception below names the first required
      // view that the layout lacks.
      int missingId = R.id.fl;
      FrameLayout fl = (FrameLayout) view.findViewById(R.id.fl);
      if (fl != null) {
         missingId = R.id.first_text;
         TextView firstText = (TextView) view.findViewById(R.id.first_text);
         if (firstText != null) {
            missingId = R.id.iv_back;
            ImageView backButton = (ImageView) view.findViewById(R.id.iv_back);
            if (backButton != null) {
               missingId = R.id.second_text;
               TextView secondText = (TextView) view.findViewById(R.id.second_text);
               if (secondText != null) {
                  missingId = R.id.first_view;
                  View firstView = view.findViewById(R.id.first_view);
                  if (firstView != null) {
                     missingId = R.id.second_view;
                     View secondView = view.findViewById(R.id.second_view);
                     if (secondView != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element has to
                        // be one or this line throws.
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
      // The padding equals the system status bar height when Android defines that dimension, and
      // -1 when it does not.
      int statusBarId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
      fl.setPadding(0, statusBarId > 0 ? this.getResources().getDimensionPixelSize(statusBarId) : -1, 0, 0);
   }

   /**
    * Clicks are not handled, and the back image never gets this activity as its listener.
    */
   @Override
   public void onClick(View v) {
   }

   @Override
   public void initListeners() {
   }
}
