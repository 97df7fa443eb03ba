/*
 * Inflates activity_splash and binds its ConstraintLayout root together with two children, a
 * FrameLayout and a LinearLayout. inflate attaches the root to a parent only on request, then
 * calls bind. bind requires both children to exist, although the binding exposes only the root and
 * the FrameLayout.
 */
package com.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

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
        this.root = root;
        this.frameLayout = frameLayout;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the root is attached once; passing true for
        // attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        // Lookups go fl, then ll; if both are missing, only fl is reported.
        missingId: {
            id = R.id.fl;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            // ll must be present for bind to succeed, even though no field of the binding holds
            // it.
            id = R.id.ll;
            LinearLayout footerContainer = rootView.findViewById(id);
            if (footerContainer == null) {
                break missingId;
            }
            // The inflated root must be a ConstraintLayout for this cast to succeed.
            return new ActivitySplashBinding((ConstraintLayout) rootView, frameLayout, footerContainer);
        }
        // Reached only after a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
