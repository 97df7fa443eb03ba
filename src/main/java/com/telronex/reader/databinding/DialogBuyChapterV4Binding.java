/*
 * Wraps the dialog_buy_chapter_v4 layout so callers reach its views as fields instead of repeated
 * findViewById calls. Either inflate overload builds the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up all thirteen required ids in a fixed order and
 * only then calls the constructor. A missing id stops the lookup at that view and raises a
 * NullPointerException naming it. A root that is not a ConstraintLayout fails the cast in bind.
 */
package com.telronex.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/**
 * Holds references to views of one book item; getRoot returns the ConstraintLayout passed as root,
 * and only ten of the fourteen constructor views are reachable afterwards.
 */
public final class DialogBuyChapterV4Binding implements ViewBinding {
    /**
     * Each field is final and set once by the constructor; when built through bind none is null,
     * but a direct constructor call can pass nulls unchecked.
     */
    public final ImageView icon;
    public final TextView tvBalance;
    public final TextView tvPrice;
    public final ConstraintLayout root;
    public final ImageView cover;
    public final TextView author;
    public final LinearLayout container;
    public final TextView confirmButton;
    public final ImageView thumbnail;
    public final TextView count;

    // Only some of the passed views are kept as fields.
    public DialogBuyChapterV4Binding(ConstraintLayout root, ImageView thumbnail, ImageView icon, ImageView cover, ImageView badge, LinearLayout container, TextView count, ImageView flag, ImageView tag, ImageView marker, TextView tvPrice, TextView tvBalance, TextView author, TextView confirmButton) {
        // The badge, flag, tag and marker views are accepted but dropped, so
        // callers cannot reach them through this binding.
        this.root = root;
        this.icon = icon;
        this.cover = cover;
        this.container = container;
        this.tvPrice = tvPrice;
        this.tvBalance = tvBalance;
        this.author = author;
        this.confirmButton = confirmButton;
        this.thumbnail = thumbnail;
        this.count = count;
    }

    /**
     * Returns the root field, the very view bind received and cast.
     */
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the layout root gets no LayoutParams from a parent, so its layout_
     * attributes are ignored until it is added somewhere.
     */
    public static DialogBuyChapterV4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBuyChapterV4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true would return the parent
        // rather than the layout root, and bind needs the root itself.
        View root = inflater.inflate(R.layout.dialog_buy_chapter_v4, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBuyChapterV4Binding bind(View rootView) {
        // Holds the id of the view being looked up, so after a break it names exactly the view
        // that was absent.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return and landing
        // on the throw below.
        missingId: {
            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }
            id = R.id.flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }
            id = R.id.tag;
            ImageView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }
            id = R.id.marker;
            ImageView marker = rootView.findViewById(id);
            if (marker == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }
            id = R.id.author;
            TextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list; with thirteen views of
            // overlapping types, a swap would still compile but wire the wrong view.
            return new DialogBuyChapterV4Binding((ConstraintLayout) rootView, thumbnail, icon, cover, badge, container, count, flag, tag, marker, tvPrice, tvBalance, author, confirmButton);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
