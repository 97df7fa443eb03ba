package app.comic.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import support.viewbinding.ViewBinding;

/**
 * Keeps seven of eleven constructor views; header, thumbnail, title and tag are dropped.
 */
public final class ActivityAboutBinding implements ViewBinding {
    public final TextView description;
    public final TextView name;
    public final TextView price;
    public final ImageView icon;
    public final TextView rating;
    public final FrameLayout container;
    public final ConstraintLayout root;

    /**
     * The title and name parameters are both TextViews next to each other, so swapping them at a
     * call site would still compile.
     */
    public ActivityAboutBinding(ConstraintLayout root, ConstraintLayout header, FrameLayout container, ImageView icon, ImageView thumbnail, TextView title, TextView name, TextView tag, TextView price, TextView rating, TextView description) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.name = name;
        this.price = price;
        this.rating = rating;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
