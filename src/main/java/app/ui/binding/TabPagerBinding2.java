/*
 * Holds references to a tabbed pager screen rooted at a FrameLayout, with a TabLayout, a
 * ViewPager, a title and the containers around them. The constructor stores its seven arguments
 * unchanged in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding2(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout frame,
            @NonNull LinearLayout linear1,
            @NonNull LinearLayout linear2,
            @NonNull TabLayout tabLayout,
            @NonNull TextView title,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.frame = frame;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
