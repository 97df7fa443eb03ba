package com.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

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
    public final FrameLayout container;

    /** 图标 */
    @NonNull
    public final ImageView icon;

    /** 指示器容器(LinearLayout) */
    @NonNull
    public final LinearLayout indicatorContainer;

    /** Tab控件 */
    @NonNull
    public final TabLayout tabLayout;

    /** ViewPager视图页 */
    @NonNull
    public final ViewPager viewPager;

    /**
     * 构造函数
     */
    public ActivityMessageBinding(@NonNull RelativeLayout root,
                            @NonNull FrameLayout container,
                            @NonNull ImageView icon,
                            @NonNull LinearLayout indicatorContainer,
                            @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        // All six arguments are stored, in the same order as the fields.
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.indicatorContainer = indicatorContainer;
        this.tabLayout = tabLayout;
        // viewPager is the androidx ViewPager, not ViewPager2, so adapters must be of the matching
        // type.
        this.viewPager = viewPager;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the RelativeLayout root.
        return root;
    }

}
