package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 面板视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 包含内容区域、多个图标和文本
 */
public final class ActivityTeamWorkBinding implements ViewBinding {

    /** 根视图(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout root;

    /** 帧布局 */
    @NonNull
    public final FrameLayout frameLayout;

    /** 内容绑定 */
    @NonNull
    public final ItemCoverBinding contentBinding;

    /**
     * 构造函数
     */
    public ActivityTeamWorkBinding(@NonNull ConstraintLayout root,
                         @NonNull View topDivider,
                         @NonNull View bottomDivider,
                         @NonNull View shadowView,
                         @NonNull View backgroundView,
                         @NonNull FrameLayout frameLayout,
                         @NonNull ItemCoverBinding contentBinding,
                         @NonNull ImageView closeIcon,
                         @NonNull ImageView backIcon,
                         @NonNull ImageView moreIcon,
                         @NonNull TextView titleText,
                         @NonNull TextView subtitleText,
                         @NonNull TextView hintText) {
        // Only root, frameLayout and contentBinding are kept; the dividers, shadow, background,
        // three icons and three texts are accepted and dropped.
        this.root = root;
        this.frameLayout = frameLayout;
        // contentBinding is a nested binding object rather than a View, so its own views are
        // reached through its fields.
        this.contentBinding = contentBinding;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the root ConstraintLayout, not the nested content binding's root.
        return root;
    }
}
