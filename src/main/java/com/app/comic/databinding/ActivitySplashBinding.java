package com.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 帧布局视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 包含ConstraintLayout和FrameLayout容器
 */
public final class ActivitySplashBinding implements ViewBinding {

    /** 根布局 */
    @NonNull
    public final ConstraintLayout root;

    /** 帧布局 */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * 构造函数
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout root,
                         @NonNull FrameLayout frameLayout,
                         @NonNull LinearLayout footerContainer) {
        // footerContainer is required by the constructor but not stored, so it is unreachable
        // after construction.
        this.root = root;
        this.frameLayout = frameLayout;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the ConstraintLayout root.
        return root;
    }

}
