/*
 * Binds the team-work screen layout to typed references, keeping the root ConstraintLayout, a
 * frame layout and a nested ItemCoverBinding for the included content. inflate passes the new root
 * to bind, which resolves twelve child ids in order and wraps the content view with
 * ItemCoverBinding.bind. Only after that does bind construct the object. Any absent child aborts
 * construction with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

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
        // Only root, frameLayout and contentBinding are kept as fields. The other constructor
        // arguments matter only because bind requires their views to be present before it will
        // construct an instance.
        this.root = root;
        this.frameLayout = frameLayout;
        this.contentBinding = contentBinding;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityTeamWorkBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityTeamWorkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root without attaching it. parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_team_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTeamWorkBinding bind(View rootView) {
        // id is reassigned before every lookup, so after an early break it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.top_divider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.shadow_view;
            View shadowView = rootView.findViewById(id);
            if (shadowView == null) {
                break missingId;
            }
            id = R.id.background_view;
            View backgroundView = rootView.findViewById(id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.content_binding;
            View contentBindingView = rootView.findViewById(id);
            if (contentBindingView == null) {
                break missingId;
            }
            // The content view is wrapped here, before the icon and text lookups run, so anything
            // ItemCoverBinding.bind throws surfaces before those later ids are checked.
            ItemCoverBinding contentBinding = ItemCoverBinding.bind(contentBindingView);
            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.back_icon;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }
            id = R.id.more_icon;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityTeamWorkBinding((ConstraintLayout) rootView, topDivider, bottomDivider, shadowView, backgroundView, frameLayout, contentBinding, closeIcon, backIcon, moreIcon, titleText, subtitleText, hintText);
        }
        // Example: if every view through more_icon exists but title_text does not, id holds
        // R.id.title_text when the block is left, so the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
