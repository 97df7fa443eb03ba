package com.telronex.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.navigation.ActivityNavigator;
import com.shulin.tools.base.BaseActivity;
import app.main.core.databinding.ActivityServiceBinding;

/**
 * Service menu screen with a back button and two entries: one opens ServiceChatActivity and one
 * opens ReimburseActivity.
 */
public final class ServiceActivity extends BaseActivity {

    @Override
    public void onClick(View view) {
        // The cases are matched by id value, so the position of default in the switch does not
        // matter.
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case 2131231028:
                finish();
                return;
            default:
                return;
            case 2131231971:
                ActivityNavigator.start(ServiceChatActivity.class);
                return;
            case 2131231970:
                ActivityNavigator.start(ReimburseActivity.class);
                return;
        }
    }

    @Override
    public void setListeners() {
        ((ActivityServiceBinding) getBinding()).image.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).view1.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).view2.setOnClickListener(this);
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, so BaseActivity is expected to set the root view.
        View view = getLayoutInflater().inflate(2131427381, null, false);
        // Binds each view by hand and reports the first one missing
        int id = 2131230960;
        FrameLayout frame = (FrameLayout) view.findViewById(2131230960);
        if (frame != null) {
            id = 2131231028;
            ImageView backView = (ImageView) view.findViewById(2131231028);
            if (backView != null) {
                id = R.id.title;
                TextView titleView = (TextView) view.findViewById(R.id.title);
                if (titleView != null) {
                    id = 2131231915;
                    TextView firstText = (TextView) view.findViewById(2131231915);
                    if (firstText != null) {
                        id = 2131231916;
                        TextView secondText = (TextView) view.findViewById(2131231916);
                        if (secondText != null) {
                            id = 2131231924;
                            TextView thirdText = (TextView) view.findViewById(2131231924);
                            if (thirdText != null) {
                                id = 2131231925;
                                TextView fourthText = (TextView) view.findViewById(2131231925);
                                if (fourthText != null) {
                                    id = 2131231970;
                                    View reimburseView = view.findViewById(2131231970);
                                    if (reimburseView != null) {
                                        id = 2131231971;
                                        View chatView = view.findViewById(2131231971);
                                        if (chatView != null) {
                                            ActivityServiceBinding binding = new ActivityServiceBinding((ConstraintLayout) view, frame, backView,
                                                    titleView, firstText, secondText, thirdText, fourthText, reimburseView, chatView);
                                            Intrinsics.checkNotNullExpressionValue(binding, "ActivityServiceBinding.inflate(layoutInflater)");
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        View view = ((ActivityServiceBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        // Pad the top bar by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Pads the top bar by the status bar height. If the platform dimension is missing, a top
        // padding of -1 is passed.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setTransparentStatusBar(true);
    }
}
