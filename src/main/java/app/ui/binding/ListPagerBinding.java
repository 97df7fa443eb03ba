/*
 * Holds references to a LinearLayout root containing an inner LinearLayout, a label and a
 * ViewPager. The constructor stores each argument unchanged, and getRoot returns the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final ViewPager viewPager;

    public ListPagerBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView label,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.label = label;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
