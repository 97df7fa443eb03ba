/*
 * Binds a chapter item layout that has a LinearLayout root, an image, a tag list and three text
 * views. inflate creates R.layout.chapter_item, optionally adds it to a parent and passes it to
 * bind. bind checks five ids in order and throws on the first one missing; otherwise it casts the
 * root and builds the instance.
 */
package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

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
        // Returns the LinearLayout root that bind received.
        return root;
    }

    /**
     * With no parent, the inflated root's XML layout attributes are not applied against a parent,
     * and the view stays detached.
     */
    public static ChapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to inflate with attachToRoot false, so layout params are computed from it
     * while the returned view stays the item root. addView is then done by hand, so bind always
     * sees the item's own root rather than parent.
     */
    public static ChapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChapterItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Unlike the bind methods above, id is set before each lookup, so on a break it
            // already holds the id just searched. Moving a lookup without its id assignment would
            // make the error name the wrong view.
            id = R.id.task_image_iv;
            ImageView taskImageIv = rootView.findViewById(id);
            if (taskImageIv == null) {
                break missingId;
            }
            id = R.id.task_tag_rv;
            RecyclerView taskTagRv = rootView.findViewById(id);
            if (taskTagRv == null) {
                break missingId;
            }
            id = R.id.task_title_text;
            TextView taskTitleText = rootView.findViewById(id);
            if (taskTitleText == null) {
                break missingId;
            }
            id = R.id.task_subtitle_text;
            TextView taskSubtitleText = rootView.findViewById(id);
            if (taskSubtitleText == null) {
                break missingId;
            }
            id = R.id.task_count_text;
            TextView taskCountText = rootView.findViewById(id);
            if (taskCountText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all five lookups pass.
            return new ChapterItemBinding((LinearLayout) rootView, taskImageIv, taskTagRv, taskTitleText, taskSubtitleText, taskCountText);
        }
        // Converts id to its resource name for the message. An id unknown to these resources makes
        // getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
