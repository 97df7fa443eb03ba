/*
 * Keeps typed references to the views of a chapter detail screen, so callers use fields instead of
 * repeated lookups. The static bind method searches an already inflated tree for each required
 * view by resource id, in a fixed order. It stops at the first view that is absent and throws with
 * that id's resource name. When every lookup succeeds it calls the constructor, which stores the
 * views in final fields, and getRoot hands back the view that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.mvvm.view.widget.StretchTextView;

/**
 * 章节详情页视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: LinearLayout + ImageView + RecyclerView + StretchTextView
 */
public final class ChapterDetailBinding implements ViewBinding {

    /**
     * 根视图(LinearLayout)
     */
    @NonNull
    public final LinearLayout root;

    /** 图片占位符容器 */
    @NonNull
    public final FrameLayout imagePlaceholder;

    /** 第一张图片 */
    @NonNull
    public final ImageView imageView;

    /** 第二张图片 */
    @NonNull
    public final ImageView imageView2;

    /** 评论容器(LinearLayout) */
    @NonNull
    public final LinearLayout commentContainer;

    /** 评论提交容器(LinearLayout) */
    @NonNull
    public final LinearLayout commentSubmitContainer;

    /** 用户头像 */
    @NonNull
    public final RoundImageView userAvatar;

    /** 评论标签容器(RecyclerView) */
    @NonNull
    public final RecyclerView commentTagContainer;

    /** 评论列表 */
    @NonNull
    public final StretchTextView commentList;

    /** 用户等级 */
    @NonNull
    public final TextView userLevel;

    /** 用户消息时间 */
    @NonNull
    public final TextView userMessageTime;

    /** 用户消息计数 */
    @NonNull
    public final TextView userMessageCount;

    /** 用户状态 */
    @NonNull
    public final TextView userStatus;

    /** 用户时间 */
    @NonNull
    public final TextView userTime;

    /**
     * 构造函数
     */
    public ChapterDetailBinding(@NonNull LinearLayout root,
                                 @NonNull FrameLayout imagePlaceholder,
                                 @NonNull ImageView imageView,
                                 @NonNull ImageView imageView2,
                                 @NonNull LinearLayout commentContainer,
                                 @NonNull LinearLayout commentSubmitContainer,
                                 @NonNull RoundImageView userAvatar,
                                 @NonNull RecyclerView commentTagContainer,
                                 @NonNull StretchTextView commentList,
                                 @NonNull TextView userLevel,
                                 @NonNull TextView userMessageTime,
                                 @NonNull TextView userMessageCount,
                                 @NonNull TextView userStatus,
                                 @NonNull TextView userTime) {
        // Each argument is stored as given. @NonNull is a hint for tools and is not checked at run
        // time, so a null passed directly here is only noticed when that field is first used.
        this.root = root;
        this.imagePlaceholder = imagePlaceholder;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.commentContainer = commentContainer;
        this.commentSubmitContainer = commentSubmitContainer;
        this.userAvatar = userAvatar;
        this.commentTagContainer = commentTagContainer;
        this.commentList = commentList;
        this.userLevel = userLevel;
        this.userMessageTime = userMessageTime;
        this.userMessageCount = userMessageCount;
        this.userStatus = userStatus;
        this.userTime = userTime;
    }

    /**
     * 静态方法:通过已有视图层次结构创建绑定实例
     */
    @NonNull
    public static ChapterDetailBinding bind(@NonNull View rootView) {
        // id is written just before each break, so when control leaves the labelled block by a
        // break, id holds the resource id of the view that was not found. The block's only normal
        // exit is the return, which is why the code after the block can read id without a default
        // value.
        int id;
        missingId: {
            // Lookups run in this order and the first missing view ends the search. For example,
            // if image_placeholder and image_view exist but image1 does not, the message names
            // image1 and none of the later ids are searched.
            FrameLayout imagePlaceholder = rootView.findViewById(R.id.image_placeholder);
            if (imagePlaceholder == null) {
                id = R.id.image_placeholder;
                break missingId;
            }

            ImageView imageView = rootView.findViewById(R.id.image_view);
            if (imageView == null) {
                id = R.id.image_view;
                break missingId;
            }

            ImageView imageView2 = rootView.findViewById(R.id.image1);
            if (imageView2 == null) {
                id = R.id.image1;
                break missingId;
            }

            // 根视图本身同时作为评论容器
            final LinearLayout root = (LinearLayout) rootView;

            // The LinearLayout cast above runs only after the three image lookups succeed. A root
            // of another type therefore fails with ClassCastException rather than the missing-view
            // message, and only when those three views exist.
            LinearLayout commentSubmitContainer = rootView.findViewById(R.id.comment_submit_container);
            if (commentSubmitContainer == null) {
                id = R.id.comment_submit_container;
                break missingId;
            }

            RoundImageView userAvatar = rootView.findViewById(R.id.user_avatar);
            if (userAvatar == null) {
                id = R.id.user_avatar;
                break missingId;
            }

            RecyclerView commentTagContainer = rootView.findViewById(R.id.comment_tag_container);
            if (commentTagContainer == null) {
                id = R.id.comment_tag_container;
                break missingId;
            }

            // findViewById is generic, so the StretchTextView type is enforced by a cast at this
            // assignment. A view with the tv_content id but a different class throws
            // ClassCastException here instead of yielding null.
            StretchTextView commentList = rootView.findViewById(R.id.tv_content);
            if (commentList == null) {
                id = R.id.tv_content;
                break missingId;
            }

            TextView userLevel = rootView.findViewById(R.id.user_level);
            if (userLevel == null) {
                id = R.id.user_level;
                break missingId;
            }

            TextView userMessageTime = rootView.findViewById(R.id.user_message_time);
            if (userMessageTime == null) {
                id = R.id.user_message_time;
                break missingId;
            }

            TextView userMessageCount = rootView.findViewById(R.id.tv_nick_name);
            if (userMessageCount == null) {
                id = R.id.tv_nick_name;
                break missingId;
            }

            TextView userStatus = rootView.findViewById(R.id.user_status);
            if (userStatus == null) {
                id = R.id.user_status;
                break missingId;
            }

            TextView userTime = rootView.findViewById(R.id.tv_time);
            if (userTime == null) {
                id = R.id.tv_time;
                break missingId;
            }

            // The same root object is passed twice, so root and commentContainer are one view.
            // Hiding commentContainer or removing its children therefore affects the whole layout,
            // not a child of it.
            return new ChapterDetailBinding(
                    root,
                    imagePlaceholder,
                    imageView,
                    imageView2,
                    root,
                    commentSubmitContainer,
                    userAvatar,
                    commentTagContainer,
                    commentList,
                    userLevel,
                    userMessageTime,
                    userMessageCount,
                    userStatus,
                    userTime);
        }
        // getResourceName turns the integer id into its package:type/entry form so the message is
        // readable. It throws Resources.NotFoundException itself if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the root field, which bind sets to the very view passed in.
        return root;
    }

}
