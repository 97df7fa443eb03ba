/*
 * Holds final references to a spring layout root, a list, a nested spring layout and an icon.
 * There is no lookup method, so a caller must find these views itself and pass them in parameter
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

/**
 * 底部栏视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 包含弹性容器、列表视图和图标
 */
public final class FooterBinding implements ViewBinding {

    /** 根弹性布局 */
    @NonNull
    public final SpringLayout root;

    /** 底部列表视图 */
    @NonNull
    public final RecyclerView bottomList;

    /** 底部弹性布局 */
    @NonNull
    public final SpringLayout bottomSpringLayout;

    /** 底部图标 */
    @NonNull
    public final ImageView bottomIcon;

    /**
     * 构造函数
     */
    public FooterBinding(@NonNull SpringLayout root,
                          @NonNull RecyclerView bottomList,
                          @NonNull SpringLayout bottomSpringLayout,
                          @NonNull ImageView bottomIcon) {
        // Arguments are stored without checks, and getRoot later returns the first one.
        this.root = root;
        this.bottomList = bottomList;
        this.bottomSpringLayout = bottomSpringLayout;
        this.bottomIcon = bottomIcon;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
