/*
 * Binds the search screen's layout to typed, final view fields. inflate loads the activity_search
 * layout and passes its root to bind. bind looks up each required child by ID and gives them all
 * to the constructor. If any child is missing, bind stops at once with a NullPointerException that
 * names that ID, so a caller gets either a binding whose fields are all non-null or an exception.
 * getRoot returns the LinearLayout that the layout inflated as its root.
 */
package app.comic.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telronex.comic.R;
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
    public final EditText etSearch;

    /** 工具栏容器 */
    @NonNull
    public final FrameLayout fl;

    /** 返回按钮 */
    @NonNull
    public final ImageView titleText;

    /** 清空按钮 */
    @NonNull
    public final ImageView ivSearchClear;

    /** 标签容器 */
    @NonNull
    public final LinearLayout ll;

    /** 历史记录卡片 */
    @NonNull
    public final LinearLayout llHistory;

    /** 热门推荐卡片 */
    @NonNull
    public final LinearLayout llHot;

    /** 分类卡片 */
    @NonNull
    public final LinearLayout llLike;

    /** 嵌套滚动视图 */
    @NonNull
    public final NestedScrollView nsvNull;

    /** 历史记录列表 */
    @NonNull
    public final SpaceRecyclerView rv;

    /** 热门推荐列表 */
    @NonNull
    public final RecyclerView rvHot;

    /** 分类列表 */
    @NonNull
    public final RecyclerView rvLike;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout sl;

    /** 标签View */
    @NonNull
    public final TagView tagView;

    /** 状态栏 */
    @NonNull
    public final TextView moreIcon;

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
        // Parameter names and field names differ, so this list is the only record of the mapping.
        // For example, backButton goes into titleText, toolbarContainer into fl, categoryCard into
        // llLike and statusBar into moreIcon.
        this.root = root;
        this.etSearch = searchInput;
        this.fl = toolbarContainer;
        this.titleText = backButton;
        this.ivSearchClear = clearButton;
        this.ll = tagsContainer;
        this.llHistory = historyCard;
        this.llHot = hotCard;
        this.llLike = categoryCard;
        this.nsvNull = contentScrollView;
        this.rv = historyListView;
        this.rvHot = hotListView;
        this.rvLike = categoryListView;
        this.sl = springArea;
        this.tagView = tagView;
        this.moreIcon = statusBar;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // This is the same object bind passed as root, which is rootView itself cast to
        // LinearLayout.
        return root;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
     * produce no LayoutParams until the view is added to some container.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent build LayoutParams from the
        // root's layout_ attributes, and inflate returns the layout root itself rather than the
        // parent. Adding the view is left to the next step.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        // id always holds the ID of the most recent lookup. When a lookup fails, the code after
        // the labelled block uses it to name the missing view.
        int id;
        // A null result from any lookup breaks out of this labelled block. The return inside it
        // runs only when all sixteen lookups succeed.
        missingId: {
            id = R.id.et_search;
            // findViewById searches rootView and all its descendants, so these IDs may sit at any
            // depth. A view of another class under the same ID would fail with a
            // ClassCastException rather than a missing-view error.
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout toolbarContainer = rootView.findViewById(id);
            if (toolbarContainer == null) {
                break missingId;
            }
            id = R.id.search_icon;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }
            id = R.id.titleText;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.ivSearchClear;
            ImageView clearButton = rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout tagsContainer = rootView.findViewById(id);
            if (tagsContainer == null) {
                break missingId;
            }
            id = R.id.ll_history;
            LinearLayout historyCard = rootView.findViewById(id);
            if (historyCard == null) {
                break missingId;
            }
            id = R.id.ll_hot;
            LinearLayout hotCard = rootView.findViewById(id);
            if (hotCard == null) {
                break missingId;
            }
            id = R.id.ll_like;
            LinearLayout categoryCard = rootView.findViewById(id);
            if (categoryCard == null) {
                break missingId;
            }
            id = R.id.nsv_null;
            NestedScrollView contentScrollView = rootView.findViewById(id);
            if (contentScrollView == null) {
                break missingId;
            }
            id = R.id.rv;
            SpaceRecyclerView historyListView = rootView.findViewById(id);
            if (historyListView == null) {
                break missingId;
            }
            id = R.id.rv_hot;
            RecyclerView hotListView = rootView.findViewById(id);
            if (hotListView == null) {
                break missingId;
            }
            id = R.id.rv_like;
            RecyclerView categoryListView = rootView.findViewById(id);
            if (categoryListView == null) {
                break missingId;
            }
            id = R.id.sl;
            SpringLayout springArea = rootView.findViewById(id);
            if (springArea == null) {
                break missingId;
            }
            id = R.id.tag_view;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            id = R.id.moreIcon;
            TextView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is any other class fails
            // here with a ClassCastException.
            return new ActivitySearchBinding((LinearLayout) rootView, searchInput, toolbarContainer, searchIcon, backButton, clearButton, tagsContainer, historyCard, hotCard, categoryCard, contentScrollView, historyListView, hotListView, categoryListView, springArea, tagView, statusBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form; a missing search box, for example, yields a name ending in
        // id/et_search.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never need a null
        // check on the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
