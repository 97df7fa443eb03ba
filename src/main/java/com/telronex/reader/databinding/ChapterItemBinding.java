package com.telronex.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 章节项视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: LinearLayout + ImageView + TextView + RecyclerView
 */
public final class ChapterItemBinding implements ViewBinding {

    /** 根视图(LinearLayout) */
    @NonNull
    public final LinearLayout root;

    /** 图标 */
    @NonNull
    public final ImageView taskImageIv;

    /** 任务标签容器(RecyclerView) */
    @NonNull
    public final RecyclerView taskTagRv;

    /** 任务标题文本 */
    @NonNull
    public final TextView taskTitleText;

    /** 任务副标题文本 */
    @NonNull
    public final TextView taskSubtitleText;

    /** 任务计数文本 */
    @NonNull
    public final TextView taskCountText;

    /**
     * 构造函数
     */
    public ChapterItemBinding(@NonNull LinearLayout root,
                               @NonNull ImageView taskImageIv,
                               @NonNull RecyclerView taskTagRv,
                               @NonNull TextView taskTitleText,
                               @NonNull TextView taskSubtitleText,
                               @NonNull TextView taskCountText) {
        // All six arguments are stored in field order, so the position of each argument matches
        // its field.
        this.root = root;
        this.taskImageIv = taskImageIv;
        this.taskTagRv = taskTagRv;
        this.taskTitleText = taskTitleText;
        this.taskSubtitleText = taskSubtitleText;
        this.taskCountText = taskCountText;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the LinearLayout root.
        return root;
    }

}
