package com.telronex.reader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.viewbinding.ViewBinding;

/**
 * Holds references to views of one book item; getRoot returns the ConstraintLayout passed as root,
 * and only eight of the fourteen constructor views are reachable afterwards.
 */
public final class DialogBuyChapterV4Binding implements ViewBinding {
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final ConstraintLayout root;
    public final ImageView cover;
    public final TextView author;
    public final LinearLayout container;
    public final TextView note;

    // Only some of the passed views are kept as fields.
    public DialogBuyChapterV4Binding(ConstraintLayout root, ImageView thumbnail, ImageView icon, ImageView cover, ImageView badge, LinearLayout container, TextView count, ImageView flag, ImageView tag, ImageView marker, TextView title, TextView subtitle, TextView author, TextView note) {
        // Views such as thumbnail, badge, count, flag, tag and marker are accepted but dropped, so
        // callers cannot reach them through this binding.
        this.root = root;
        this.icon = icon;
        this.cover = cover;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.note = note;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
