package app.comic.module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.tag.TagView;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * 搜索页面视图绑定
 * 通过 ViewBinding 机制简化视图引用
 */
public final class ActivitySearchBinding implements ViewBinding {

    /** 根视图(LinearLayout) */
    @NonNull
    public final LinearLayout root;

    /** 搜索输入框 */
    @NonNull
    public final EditText searchInput;

    /** 工具栏容器 */
    @NonNull
    public final FrameLayout toolbarContainer;

    /** 返回按钮 */
    @NonNull
    public final ImageView backButton;

    /** 清空按钮 */
    @NonNull
    public final ImageView clearButton;

    /** 标签容器 */
    @NonNull
    public final LinearLayout tagsContainer;

    /** 历史记录卡片 */
    @NonNull
    public final LinearLayout historyCard;

    /** 热门推荐卡片 */
    @NonNull
    public final LinearLayout hotCard;

    /** 分类卡片 */
    @NonNull
    public final LinearLayout categoryCard;

    /** 嵌套滚动视图 */
    @NonNull
    public final NestedScrollView contentScrollView;

    /** 历史记录列表 */
    @NonNull
    public final SpaceRecyclerView historyListView;

    /** 热门推荐列表 */
    @NonNull
    public final RecyclerView hotListView;

    /** 分类列表 */
    @NonNull
    public final RecyclerView categoryListView;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout springArea;

    /** 标签View */
    @NonNull
    public final TagView tagView;

    /** 状态栏 */
    @NonNull
    public final TextView statusBar;

    /**
     * 构造函数
     */
    public ActivitySearchBinding(@NonNull LinearLayout root,
                          @NonNull EditText searchInput,
                          @NonNull FrameLayout toolbarContainer,
                          @NonNull ImageView searchIcon,
                          @NonNull ImageView backButton,
                          @NonNull ImageView clearButton,
                          @NonNull LinearLayout tagsContainer,
                          @NonNull LinearLayout historyCard,
                          @NonNull LinearLayout hotCard,
                          @NonNull LinearLayout categoryCard,
                          @NonNull NestedScrollView contentScrollView,
                          @NonNull SpaceRecyclerView historyListView,
                          @NonNull RecyclerView hotListView,
                          @NonNull RecyclerView categoryListView,
                          @NonNull SpringLayout springArea,
                          @NonNull TagView tagView,
                          @NonNull TextView statusBar) {
        // searchIcon is the fourth argument but is not stored; backButton follows it, so argument
        // positions and field order differ by one from here on.
        this.root = root;
        this.searchInput = searchInput;
        this.toolbarContainer = toolbarContainer;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.tagsContainer = tagsContainer;
        this.historyCard = historyCard;
        this.hotCard = hotCard;
        this.categoryCard = categoryCard;
        this.contentScrollView = contentScrollView;
        // historyListView is typed as SpaceRecyclerView, so a plain RecyclerView cannot be passed
        // in this position.
        this.historyListView = historyListView;
        this.hotListView = hotListView;
        this.categoryListView = categoryListView;
        this.springArea = springArea;
        this.tagView = tagView;
        // statusBar is a TextView here, not a layout, so callers set its text rather than add
        // children.
        this.statusBar = statusBar;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the LinearLayout root given first.
        return root;
    }

}
