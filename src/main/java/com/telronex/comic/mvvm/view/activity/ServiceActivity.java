/*
 * Shows a static service menu under a back button: setListeners routes taps on the back arrow and
 * on two entry views to onClick, which closes the screen or opens ServiceChatActivity or
 * ReimburseActivity through ActivityNavigator. createBinding builds the view binding by hand, and
 * initView pads the top bar under a transparent status bar. No state is kept between calls.
 */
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
 * Holds no fields; all its behaviour comes from the binding and the BaseActivity hooks below.
 */
public final class ServiceActivity extends BaseActivity {

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The default case sits between the others, which does not change dispatch: ids other than
        // these three are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            default:
                return;
            case R.id.view2:
                // view2 opens the chat screen and view1 the reimbursement screen; this method does
                // not call finish for either.
                ActivityNavigator.start(ServiceChatActivity.class);
                return;
            case R.id.view1:
                ActivityNavigator.start(ReimburseActivity.class);
                return;
        }
    }

    /**
     * Only three views get this listener; the title and the four text views get none here.
     */
    @Override
    public void setListeners() {
        ((ActivityServiceBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).view1.setOnClickListener(this);
        ((ActivityServiceBinding) getBinding()).view2.setOnClickListener(this);
    }

    /**
     * Looks up nine children in order and builds the binding only when every one is found; the
     * root is cast to ConstraintLayout without a check.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_service, null, false);
        // Binds each view by hand and reports the first one missing
        int id = R.id.fl;
        FrameLayout frame = (FrameLayout) view.findViewById(R.id.fl);
        if (frame != null) {
            id = R.id.iv_back;
            ImageView backView = (ImageView) view.findViewById(R.id.iv_back);
            if (backView != null) {
                id = R.id.title;
                TextView titleView = (TextView) view.findViewById(R.id.title);
                if (titleView != null) {
                    id = R.id.text1;
                    TextView firstText = (TextView) view.findViewById(R.id.text1);
                    if (firstText != null) {
                        id = R.id.text2;
                        TextView secondText = (TextView) view.findViewById(R.id.text2);
                        if (secondText != null) {
                            id = R.id.text3;
                            TextView thirdText = (TextView) view.findViewById(R.id.text3);
                            if (thirdText != null) {
                                id = R.id.text4;
                                TextView fourthText = (TextView) view.findViewById(R.id.text4);
                                if (fourthText != null) {
                                    id = R.id.view1;
                                    // view1 and view2 are looked up as plain View, so a view of
                                    // any type with those ids is accepted.
                                    View reimburseView = view.findViewById(R.id.view1);
                                    if (reimburseView != null) {
                                        id = R.id.view2;
                                        View chatView = view.findViewById(R.id.view2);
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
        // Reached only when a lookup returns null; a missing text3, for example, throws with
        // text3's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        View view = ((ActivityServiceBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        // Pad the top bar by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // -1 is used when the platform defines no status_bar_height dimen.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setTransparentStatusBar(true);
    }
}
