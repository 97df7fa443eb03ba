/*
 * Holds typed references to the views of the activity_wallet_v2 layout: inflate builds the tree,
 * then bind looks up twelve views under the root by ID in a fixed order and stops at the first one
 * not found. Ten of them are kept in fields beside the root. The layout container and the footer
 * must exist but are only passed to the constructor.
 */
package com.reader.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.widget.DragFloatActionView;

/**
 * 轮播图视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: ConstraintLayout + Banner + CardView + ImageView + RecyclerView
 */
public final class ActivityWalletV2Binding implements ViewBinding {

    /** 根布局(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout root;

    /** 轮播图Banner */
    @NonNull
    public final Banner banner;

    /** 标题文本 */
    @NonNull
    public final TextView countText;

    /** 卡片视图 */
    @NonNull
    public final CardView cvAd;

    /** 浮动按钮 */
    @NonNull
    public final DragFloatActionView floatButton;

    /** 帧布局 */
    @NonNull
    public final FrameLayout fl;

    /** 返回按钮 */
    @NonNull
    public final ImageView flBack;

    /** 客服按钮 */
    @NonNull
    public final ImageView ivKf;

    /** 充值项列表 */
    @NonNull
    public final RecyclerView rv;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout springLayout;

    /** 余额文本 */
    @NonNull
    public final TextView balance;

    /**
     * 构造函数
     */
    public ActivityWalletV2Binding(@NonNull ConstraintLayout root,
                          @NonNull Banner banner,
                          @NonNull TextView countText,
                          @NonNull ConstraintLayout layoutContainer,
                          @NonNull CardView cvAd,
                          @NonNull DragFloatActionView floatButton,
                          @NonNull FrameLayout fl,
                          @NonNull ImageView flBack,
                          @NonNull ImageView ivKf,
                          @NonNull LinearLayout footerLayout,
                          @NonNull RecyclerView rv,
                          @NonNull SpringLayout springLayout,
                          @NonNull TextView balance) {
        // The fields are assigned straight from the arguments, with no lookups or checks; the
        // views are found and null-checked in bind.
        this.root = root;
        this.banner = banner;
        this.countText = countText;
        // cvAd follows the unstored layoutContainer in the arguments, so inserting or dropping
        // an argument shifts which view each field gets.
        this.cvAd = cvAd;
        // floatButton must be a DragFloatActionView, not a general View.
        this.floatButton = floatButton;
        this.fl = fl;
        this.flBack = flBack;
        this.ivKf = ivKf;
        // rv follows the unstored footerLayout in the arguments.
        this.rv = rv;
        this.springLayout = springLayout;
        this.balance = balance;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the view bind received as rootView, which is the view inflate built.
        return root;
    }

    /**
     * A null parent means LayoutInflater ignores the root element's layout_* attributes.
     */
    public static ActivityWalletV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWalletV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps root as the layout's own root view, which
        // bind casts to ConstraintLayout. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_wallet_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWalletV2Binding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID that was not
        // found.
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            // layout_container is required like the stored views: if it is absent, bind throws
            // even though no field keeps it.
            id = R.id.layout_container;
            ConstraintLayout layoutContainer = rootView.findViewById(id);
            if (layoutContainer == null) {
                break missingId;
            }
            id = R.id.cv_ad;
            CardView cvAd = rootView.findViewById(id);
            if (cvAd == null) {
                break missingId;
            }
            id = R.id.float_button;
            DragFloatActionView floatButton = rootView.findViewById(id);
            if (floatButton == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.fl_back;
            ImageView flBack = rootView.findViewById(id);
            if (flBack == null) {
                break missingId;
            }
            id = R.id.iv_kf;
            ImageView ivKf = rootView.findViewById(id);
            if (ivKf == null) {
                break missingId;
            }
            // Same for footer_layout: it is checked and passed on but not stored.
            id = R.id.footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            // rv and spring_layout are looked up after footer_layout, so a missing footer stops
            // bind before they are tried.
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.spring_layout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            id = R.id.balance;
            TextView balance = rootView.findViewById(id);
            if (balance == null) {
                break missingId;
            }
            // The arguments follow the constructor's order, including the two unstored views. A
            // root that is not a ConstraintLayout fails the cast with ClassCastException.
            return new ActivityWalletV2Binding((ConstraintLayout) rootView, banner, countText, layoutContainer, cvAd, floatButton, fl, flBack, ivKf, footerLayout, rv, springLayout, balance);
        }
        // Example: if banner through cv_ad are found but float_button is not, id is still
        // R.id.float_button and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
