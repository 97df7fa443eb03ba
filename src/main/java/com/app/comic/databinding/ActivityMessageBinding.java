/*
 * Inflates activity_message and keeps typed handles to its RelativeLayout root and five children:
 * a FrameLayout, an ImageView, a LinearLayout, a TabLayout and a ViewPager. Both inflate overloads
 * end in bind. bind walks the ids in a fixed order and either builds the binding or throws for the
 * first one missing, so a returned binding never holds a null view.
 */
package com.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telronex.comic.R;

/**
 * Tab选项卡页面视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 包含 RelativeLayout + FrameLayout + ViewPager + TabLayout
 */
public final class ActivityMessageBinding implements ViewBinding {

    /** 根视图(RelativeLayout) */
    @NonNull
    public final RelativeLayout root;

    /** 容器(FrameLayout) */
    @NonNull
    public final FrameLayout fl;

    /** 返回按钮 */
    @NonNull
    public final ImageView ivBack;

    /** 清除按钮(LinearLayout) */
    @NonNull
    public final LinearLayout llClear;

    /** Tab控件 */
    @NonNull
    public final TabLayout tabLayout;

    /** ViewPager视图页 */
    @NonNull
    public final ViewPager vp;

    /**
     * 构造函数
     */
    public ActivityMessageBinding(@NonNull RelativeLayout root,
                            @NonNull FrameLayout fl,
                            @NonNull ImageView ivBack,
                            @NonNull LinearLayout llClear,
                            @NonNull TabLayout tabLayout,
                            @NonNull ViewPager vp) {
        // Fields are set straight from the arguments, with no checks here; the non-null guarantee
        // comes only from bind.
        this.root = root;
        this.fl = fl;
        this.ivBack = ivBack;
        this.llClear = llClear;
        this.tabLayout = tabLayout;
        // vp is the androidx ViewPager, not ViewPager2, so adapters must be of the matching
        // type.
        this.vp = vp;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below, not by the inflater, so the root is
        // added exactly once. When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageBinding bind(View rootView) {
        int id;
        // Lookups run in the order fl, iv_back, ll_clear, tab_layout, vp. id always holds the id
        // just tried, which is what the error reports after a break.
        missingId: {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll_clear;
            LinearLayout llClear = rootView.findViewById(id);
            if (llClear == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }
            // The cast requires the inflated root itself to be a RelativeLayout; findViewById
            // finds the children anywhere below it.
            return new ActivityMessageBinding((RelativeLayout) rootView, fl, ivBack, llClear, tabLayout, vp);
        }
        // Only reached through a break. For example, a layout missing both tab_layout and vp
        // reports tab_layout, the earlier of the two.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
