/*
 * Binds the views of the activity_comic_comment_list layout into typed fields, so a screen can
 * reach them without repeated lookups. A caller uses one of the inflate methods, which builds the
 * layout and hands its root to bind, or calls bind directly on a view that is already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, then throws a NullPointerException that names that id's resource. The constructor runs
 * only when all twenty-seven lookups succeed, so a binding made by bind never holds a null view.
 */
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
 * Holds one final reference for each kept view. bind casts the root to FrameLayout, so the
 * layout's outermost view must be a FrameLayout.
 */
public final class ActivityComicCommentListBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to FrameLayout; getRoot returns it.
     */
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
     * Only assigns fields and does no lookup or null check of its own. A caller other than bind
     * must pass views that already exist, in the order bind finds them.
     */
    public ActivityComicCommentListBinding(@NonNull FrameLayout rootView,
                               @NonNull AppBarLayout abl,
                               @NonNull ConstraintLayout cl,
                               @NonNull ConstraintLayout otherConstraintLayout,
                               @NonNull EditText etComment,
                               @NonNull FrameLayout fl,
                               @NonNull FrameLayout otherFrame,
                               @NonNull FrameLayout frame2,
                               @NonNull FrameLayout frame3,
                               @NonNull ImageView image1,
                               @NonNull ImageView ivCover,
                               @NonNull ImageView ivHot,
                               @NonNull ImageView ivNew,
                               @NonNull LinearLayout llCommentNull,
                               @NonNull LinearLayout otherLinearLayout,
                               @NonNull RelativeLayout rl,
                               @NonNull RecyclerView rv,
                               @NonNull SpringLayout springLayout,
                               @NonNull TagView tagView,
                               @NonNull TextView text5,
                               @NonNull TextView tvDesc,
                               @NonNull TextView tvHeat,
                               @NonNull TextView tvHot,
                               @NonNull TextView tvNew,
                               @NonNull TextView tvTitle,
                               @NonNull TextView tvTopName,
                               @NonNull View vTop,
                               @NonNull View view1) {
        // rootView is stored as root, and that is the value getRoot hands back.
        this.root = rootView;
        this.abl = abl;
        this.cl = cl;
        this.etComment = etComment;
        this.fl = fl;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.image1 = image1;
        this.ivCover = ivCover;
        this.ivHot = ivHot;
        this.ivNew = ivNew;
        this.llCommentNull = llCommentNull;
        this.rl = rl;
        this.rv = rv;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.text5 = text5;
        this.tvDesc = tvDesc;
        this.tvHeat = tvHeat;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
        this.tvTitle = tvTitle;
        this.tvTopName = tvTopName;
        this.vTop = vTop;
        this.view1 = view1;
    }

    /**
     * Meets the ViewBinding contract by giving callers the outermost view of the inflated tree.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's own layout_* attributes get no parent to turn them
     * into layout params, and the view is not attached anywhere; the caller must place it.
     */
    public static ActivityComicCommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws a
     * NullPointerException.
     */
    public static ActivityComicCommentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and then adding the view by hand still lets the parent supply layout
        // params. It also keeps the returned view as the layout's root, where an inflate call told
        // to attach would return the parent instead.
        View root = inflater.inflate(R.layout.activity_comic_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even on a view that was just inflated, so a layout that lacks an id fails here
        // instead of later on first use.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the ids, whether it was inflated here or
     * elsewhere. findViewById searches the whole subtree, not only the direct children.
     */
    public static ActivityComicCommentListBinding bind(View rootView) {
        // id always holds the id being tried, so after a break it names the first view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the constructor and
        // falls through to the error. For example, if et_comment is absent after abl, cl and
        // other_constraint_layout were found, id is R.id.et_comment and the message ends with that
        // resource's name.
        missingId: {
            id = R.id.abl;
            AppBarLayout abl = rootView.findViewById(id);
            if (abl == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }
            // This view, like other_frame and other_linear_layout, is required just as the rest
            // are: if any one of them is absent, bind throws even when all the others are present.
            id = R.id.other_constraint_layout;
            ConstraintLayout otherConstraintLayout = rootView.findViewById(id);
            if (otherConstraintLayout == null) {
                break missingId;
            }
            id = R.id.et_comment;
            EditText etComment = rootView.findViewById(id);
            if (etComment == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.other_frame;
            FrameLayout otherFrame = rootView.findViewById(id);
            if (otherFrame == null) {
                break missingId;
            }
            id = R.id.frame2;
            FrameLayout frame2 = rootView.findViewById(id);
            if (frame2 == null) {
                break missingId;
            }
            id = R.id.frame3;
            FrameLayout frame3 = rootView.findViewById(id);
            if (frame3 == null) {
                break missingId;
            }
            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.iv_hot;
            ImageView ivHot = rootView.findViewById(id);
            if (ivHot == null) {
                break missingId;
            }
            id = R.id.iv_new;
            ImageView ivNew = rootView.findViewById(id);
            if (ivNew == null) {
                break missingId;
            }
            id = R.id.ll_comment_null;
            LinearLayout llCommentNull = rootView.findViewById(id);
            if (llCommentNull == null) {
                break missingId;
            }
            id = R.id.other_linear_layout;
            LinearLayout otherLinearLayout = rootView.findViewById(id);
            if (otherLinearLayout == null) {
                break missingId;
            }
            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }
            // The lookup works for the library SpringLayout widget as well, as long as the layout
            // declares it with this id.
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
            TextView text5 = rootView.findViewById(id);
            if (text5 == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_heat;
            TextView tvHeat = rootView.findViewById(id);
            if (tvHeat == null) {
                break missingId;
            }
            id = R.id.tv_hot;
            TextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }
            id = R.id.tv_new;
            TextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_top_name;
            TextView tvTopName = rootView.findViewById(id);
            if (tvTopName == null) {
                break missingId;
            }
            id = R.id.v_top;
            View vTop = rootView.findViewById(id);
            if (vTop == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }
            // Reached only when all 27 lookups found a view. If the root is not a FrameLayout, the
            // cast throws a ClassCastException here.
            return new ActivityComicCommentListBinding((FrameLayout) rootView, abl, cl, otherConstraintLayout, etComment, fl, otherFrame, frame2, frame3, image1, ivCover, ivHot, ivNew, llCommentNull, otherLinearLayout, rl, rv, springLayout, tagView, text5, tvDesc, tvHeat, tvHot, tvNew, tvTitle, tvTopName, vTop, view1);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A failure ends in an exception rather than a null return, so a caller can never receive
        // a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
