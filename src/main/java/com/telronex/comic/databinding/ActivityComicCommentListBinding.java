package com.telronex.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.tag.TagView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a detail screen with an app bar, a list, a tag view and many text and image views.
 */
public final class ActivityComicCommentListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    /**
     * Argument order must match the call site exactly, since many neighbouring parameters share a
     * type and a swap compiles silently.
     */
    public ActivityComicCommentListBinding(@NonNull FrameLayout rootView,
                               @NonNull AppBarLayout appBarLayout,
                               @NonNull ConstraintLayout constraintLayout,
                               @NonNull ConstraintLayout otherConstraintLayout,
                               @NonNull EditText editText,
                               @NonNull FrameLayout frame,
                               @NonNull FrameLayout otherFrame,
                               @NonNull FrameLayout frame1,
                               @NonNull FrameLayout frame2,
                               @NonNull ImageView image,
                               @NonNull ImageView image1,
                               @NonNull ImageView image2,
                               @NonNull ImageView image3,
                               @NonNull LinearLayout linearLayout,
                               @NonNull LinearLayout otherLinearLayout,
                               @NonNull RelativeLayout relativeLayout,
                               @NonNull RecyclerView recyclerView,
                               @NonNull SpringLayout springLayout,
                               @NonNull TagView tagView,
                               @NonNull TextView text,
                               @NonNull TextView text1,
                               @NonNull TextView text2,
                               @NonNull TextView text3,
                               @NonNull TextView text4,
                               @NonNull TextView text5,
                               @NonNull TextView text6,
                               @NonNull View view,
                               @NonNull View view1) {
        // Only the parameters without the other prefix are kept; the three extra views stay
        // unreachable through this binding.
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.frame = frame;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.image = image;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
