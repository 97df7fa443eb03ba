/*
 * Holds references to a list screen rooted at a LinearLayout, with an app bar, a spring layout,
 * one SpaceRecyclerView and four plain RecyclerViews among its parts. The constructor only copies
 * its fourteen arguments into final fields, so whoever builds the instance decides which views
 * they are. getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linear;

    /**
     * Separate from root: llRoot is its own constructor argument and need not be the view getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * The only list typed as SpaceRecyclerView. recyclerView1 to recyclerView4 are plain
     * RecyclerViews, so calls specific to SpaceRecyclerView must go through this field.
     */
    @NonNull
    public final SpaceRecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final RecyclerView recyclerView3;

    @NonNull
    public final RecyclerView recyclerView4;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView text;

    public ListScreenBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frame,
            @NonNull ImageView image,
            @NonNull LinearLayout linear,
            @NonNull LinearLayout llRoot,
            @NonNull SpaceRecyclerView recyclerView,
            @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2,
            @NonNull RecyclerView recyclerView3,
            @NonNull RecyclerView recyclerView4,
            @NonNull SpringLayout springLayout,
            @NonNull TextView text) {
        // The @NonNull marks are annotations only and nothing here checks for null, so a null
        // argument is stored as is.
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.frame = frame;
        this.image = image;
        this.linear = linear;
        this.llRoot = llRoot;
        this.recyclerView = recyclerView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.springLayout = springLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
