package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telronex.comic.mvvm.view.widget.DragFloatActionView;
import com.telronex.comic.mvvm.view.widget.MyFrameLayout;

/**
 * Binding for the main tab screen. It holds a ViewPager, a TabLayout, a draggable floating button
 * and several frames under a FrameLayout root.
 */
public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final DragFloatActionView floatingButton;

    @NonNull
    public final MyFrameLayout overlayFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout navLayout;

    /**
     * The argument names differ from the field names: menuButton goes to floatingButton,
     * frameContainer to contentFrame, and bottomLayout to navLayout.
     */
    public FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull DragFloatActionView menuButton,
            @NonNull FrameLayout bottomFrame,
            @NonNull MyFrameLayout overlayFrame,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout bottomLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        // Every argument except the root is stored in exactly one field. None is dropped, unlike
        // in most sibling bindings.
        this.rootLayout = rootView;
        this.floatingButton = menuButton;
        this.contentFrame = frameContainer;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.iconImage = iconImage;
        this.navLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
