package com.telronex.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telronex.comic.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a detail screen with an app bar, a list, a tag view and many text and image views.
 */
public final class ActivityComicCommentListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final FrameLayout frame3;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final LinearLayout llCommentNull;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopName;

    @NonNull
    public final View vTop;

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
        this.abl = appBarLayout;
        this.cl = constraintLayout;
        this.etComment = editText;
        this.fl = frame;
        this.frame2 = frame1;
        this.frame3 = frame2;
        this.image1 = image;
        this.ivCover = image1;
        this.ivHot = image2;
        this.ivNew = image3;
        this.llCommentNull = linearLayout;
        this.rl = relativeLayout;
        this.rv = recyclerView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.text5 = text;
        this.tvDesc = text1;
        this.tvHeat = text2;
        this.tvHot = text3;
        this.tvNew = text4;
        this.tvTitle = text5;
        this.tvTopName = text6;
        this.vTop = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ActivityComicCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComicCommentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comic_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityComicCommentListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.abl;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.other_constraint_layout;
            ConstraintLayout otherConstraintLayout = rootView.findViewById(id);
            if (otherConstraintLayout == null) {
                break missingId;
            }
            id = R.id.et_comment;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.other_frame;
            FrameLayout otherFrame = rootView.findViewById(id);
            if (otherFrame == null) {
                break missingId;
            }
            id = R.id.frame2;
            FrameLayout frame1 = rootView.findViewById(id);
            if (frame1 == null) {
                break missingId;
            }
            id = R.id.frame3;
            FrameLayout frame2 = rootView.findViewById(id);
            if (frame2 == null) {
                break missingId;
            }
            id = R.id.image1;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.iv_hot;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }
            id = R.id.iv_new;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }
            id = R.id.ll_comment_null;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.other_linear_layout;
            LinearLayout otherLinearLayout = rootView.findViewById(id);
            if (otherLinearLayout == null) {
                break missingId;
            }
            id = R.id.rl;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.spring_layout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            id = R.id.tag_view;
            TagView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }
            id = R.id.text5;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.tv_heat;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.tv_hot;
            TextView text3 = rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.tv_new;
            TextView text4 = rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }
            id = R.id.tv_top_name;
            TextView text6 = rootView.findViewById(id);
            if (text6 == null) {
                break missingId;
            }
            id = R.id.v_top;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }
            return new ActivityComicCommentListBinding((FrameLayout) rootView, appBarLayout, constraintLayout, otherConstraintLayout, editText, frame, otherFrame, frame1, frame2, image, image1, image2, image3, linearLayout, otherLinearLayout, relativeLayout, recyclerView, springLayout, tagView, text, text1, text2, text3, text4, text5, text6, view, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
