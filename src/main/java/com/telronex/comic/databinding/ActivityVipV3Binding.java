/*
 * Binds four child views of the activity_vip_v3 layout into typed fields under a LinearLayout
 * root: a frame, an image, a text and a RecyclerView. inflate builds the layout and passes it to
 * bind. bind checks the ids in order and throws a NullPointerException that names the first absent
 * one, so any binding it returns has no null view.
 */
package com.telronex.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/** Binding of layout activity_vip_v3 (the VIP recharge screen). */
public final class ActivityVipV3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvVipState;
    @NonNull
    public final RecyclerView rv;

    public ActivityVipV3Binding(@NonNull LinearLayout root, @NonNull FrameLayout fl, @NonNull ImageView ivBack,
                                @NonNull TextView tvVipState, @NonNull RecyclerView rv) {
        this.root = root;
        this.fl = fl;
        this.ivBack = ivBack;
        this.tvVipState = tvVipState;
        this.rv = rv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityVipV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is added by hand so that the
     * layout's root, not the parent, is the view that gets bound.
     */
    public static ActivityVipV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout without tv_vip_state stops after fl and iv_back are found, and the
     * error message names tv_vip_state.
     */
    public static ActivityVipV3Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;
            id = R.id.tv_vip_state;
            TextView tvVipState = rootView.findViewById(id);
            if (tvVipState == null) break missingId;
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) break missingId;
            // The cast requires the root to be a LinearLayout.
            return new ActivityVipV3Binding((LinearLayout) rootView, fl, ivBack, tvVipState, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
