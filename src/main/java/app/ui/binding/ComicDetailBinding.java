/*
 * Holds typed references to the views of the comic detail layout, whose root must be a
 * ConstraintLayout. inflate builds R.layout.comic_detail, optionally attaches it and hands the
 * tree to bind. bind looks up every required id from one table in order and throws on the first
 * one missing. Otherwise it passes the found views, by their position in that table, to the
 * constructor, which keeps them in final fields for callers and for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.telronex.comic.R;

/**
 * 漫画详情页视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: ConstraintLayout + FrameLayout + ImageView + TextView + RecyclerView + ScrollView
 */
public final class ComicDetailBinding implements ViewBinding {

    /** 根视图(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout root;

    /** 帧布局容器 */
    @NonNull
    public final FrameLayout frameContainer;

    /** 内容区域(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** 底部容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout footerContainer;

    /** 第二个帧布局容器 */
    @NonNull
    public final FrameLayout secondFrameContainer;

    /** 封面图 */
    @NonNull
    public final ImageView coverImage;

    /** 头像 */
    @NonNull
    public final ImageView avatarImage;

    /** 更多菜单图标 */
    @NonNull
    public final ImageView menuIcon;

    /** 顶部布局(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout headerLayout;

    /** 顶部分隔线 */
    @NonNull
    public final ConstraintLayout dividerTop;

    /** 嵌套滚动视图 */
    @NonNull
    public final SpringScrollView scrollContainer;

    /** 漫画章节列表 */
    @NonNull
    public final RecyclerView chapterList;

    /** 章节标签列表 */
    @NonNull
    public final RecyclerView tagList;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout springArea;

    /** 标题文本 */
    @NonNull
    public final TextView titleText;

    /** 作者文本 */
    @NonNull
    public final TextView authorText;

    /** 日期文本 */
    @NonNull
    public final TextView dateText;

    /** 章节数文本 */
    @NonNull
    public final TextView chapterCountText;

    /** 标签文本 */
    @NonNull
    public final TextView tagText;

    /** 简介文本 */
    @NonNull
    public final TextView descriptionText;

    /**
     * 构造函数
     */
    public ComicDetailBinding(@NonNull ConstraintLayout root,
                               @NonNull FrameLayout frameContainer,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ConstraintLayout footerContainer,
                               @NonNull FrameLayout secondFrameContainer,
                               @NonNull ImageView backgroundImage,
                               @NonNull ImageView coverImage,
                               @NonNull ImageView avatarImage,
                               @NonNull ImageView menuIcon,
                               @NonNull ConstraintLayout headerLayout,
                               @NonNull ConstraintLayout dividerTop,
                               @NonNull SpringScrollView scrollContainer,
                               @NonNull RecyclerView chapterList,
                               @NonNull RecyclerView tagList,
                               @NonNull SpringLayout springArea,
                               @NonNull RelativeLayout toolbar,
                               @NonNull RelativeLayout statusBar,
                               @NonNull TextView titleText,
                               @NonNull TextView statusText,
                               @NonNull TextView authorText,
                               @NonNull TextView dateText,
                               @NonNull TextView chapterCountText,
                               @NonNull TextView tagText,
                               @NonNull TextView descriptionText) {
        // Fields are assigned straight from the arguments with no checks. The argument order is
        // tied to the positional casts in bind, so the two must change together.
        this.root = root;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.footerContainer = footerContainer;
        this.secondFrameContainer = secondFrameContainer;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.menuIcon = menuIcon;
        this.headerLayout = headerLayout;
        this.dividerTop = dividerTop;
        this.scrollContainer = scrollContainer;
        this.chapterList = chapterList;
        this.tagList = tagList;
        this.springArea = springArea;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.chapterCountText = chapterCountText;
        this.tagText = tagText;
        this.descriptionText = descriptionText;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the root given at construction; through bind, this is the view bind received.
        return root;
    }

    /**
     * With a null parent, the inflated root's XML layout attributes cannot be resolved against a
     * parent, and the view is left unattached.
     */
    @NonNull
    public static ComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to inflate with attachToRoot false, so layout params are generated from it while
     * the returned view stays the layout's own root. Inflating with true would return parent
     * instead, so attaching by hand lets bind always receive the comic_detail root.
     */
    @NonNull
    public static ComicDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing, the layout has already been added
        // to parent by the time the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ComicDetailBinding bind(@NonNull View rootView) {
        // Position in this array is the contract with the constructor call below: index 0 is
        // frame_container, 10 is scroll_container and 22 is description_text. Each v[i] is cast to
        // the type of constructor parameter i+1. Inserting or moving an id without moving its cast
        // shifts every later view into the wrong parameter, which either throws ClassCastException
        // or binds the wrong view.
        int[] ids = {R.id.frame_container, R.id.content_layout, R.id.footer_container, R.id.second_frame_container,
                R.id.background_image, R.id.cover_image, R.id.avatar_image, R.id.menu_icon, R.id.header_layout,
                R.id.divider_top, R.id.scroll_container, R.id.chapter_list, R.id.tag_list, R.id.spring_area,
                R.id.toolbar, R.id.status_bar, R.id.title_text, R.id.status_text, R.id.author_text, R.id.date_text,
                R.id.chapter_count_text, R.id.tag_text, R.id.description_text};
        // One slot per id, 23 in all.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop throws at the first null. For a tree lacking chapter_list, it stops at i =
            // 11 and the ids after it are never looked up.
            v[i] = rootView.findViewById(ids[i]);
            if (v[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Casts happen only after every lookup has succeeded. The root cast to ConstraintLayout
        // comes first, so a root of another type fails here with ClassCastException rather than
        // with the missing-view message.
        return new ComicDetailBinding((ConstraintLayout) rootView, (FrameLayout) v[0], (ConstraintLayout) v[1],
                (ConstraintLayout) v[2], (FrameLayout) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6],
                (ImageView) v[7], (ConstraintLayout) v[8], (ConstraintLayout) v[9], (SpringScrollView) v[10],
                (RecyclerView) v[11], (RecyclerView) v[12], (SpringLayout) v[13], (RelativeLayout) v[14],
                (RelativeLayout) v[15], (TextView) v[16], (TextView) v[17], (TextView) v[18], (TextView) v[19],
                (TextView) v[20], (TextView) v[21], (TextView) v[22]);
    }
}
