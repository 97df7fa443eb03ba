package com.reader.app.databinding;

import android.view.View;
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
    public final TextView titleText;

    /** 卡片视图 */
    @NonNull
    public final CardView cardView;

    /** 浮动按钮 */
    @NonNull
    public final DragFloatActionView floatingButton;

    /** 帧布局 */
    @NonNull
    public final FrameLayout frameLayout;

    /** 封面图 */
    @NonNull
    public final ImageView coverImage;

    /** 头像 */
    @NonNull
    public final ImageView avatarImage;

    /** 章节列表 */
    @NonNull
    public final RecyclerView chapterList;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout springArea;

    /** 章节数文本 */
    @NonNull
    public final TextView chapterCountText;

    /**
     * 构造函数
     */
    public ActivityWalletV2Binding(@NonNull ConstraintLayout root,
                          @NonNull Banner banner,
                          @NonNull TextView titleText,
                          @NonNull ConstraintLayout layoutContainer,
                          @NonNull CardView cardView,
                          @NonNull DragFloatActionView floatingButton,
                          @NonNull FrameLayout frameLayout,
                          @NonNull ImageView coverImage,
                          @NonNull ImageView avatarImage,
                          @NonNull LinearLayout footerLayout,
                          @NonNull RecyclerView chapterList,
                          @NonNull SpringLayout springArea,
                          @NonNull TextView chapterCountText) {
        // layoutContainer and footerLayout are accepted but not stored; every other argument is
        // kept.
        this.root = root;
        this.banner = banner;
        this.titleText = titleText;
        // cardView follows the unstored layoutContainer in the arguments, so inserting or dropping
        // an argument shifts which view each field gets.
        this.cardView = cardView;
        // floatingButton must be a DragFloatActionView, not a general View.
        this.floatingButton = floatingButton;
        this.frameLayout = frameLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        // chapterList follows the unstored footerLayout in the arguments.
        this.chapterList = chapterList;
        this.springArea = springArea;
        this.chapterCountText = chapterCountText;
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
