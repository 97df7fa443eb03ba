/*
 * Holds a FrameLayout root and a RecyclerView, both supplied by the caller. No layout is inflated
 * and no view is checked for null here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemListBinding implements ViewBinding {
    public final RecyclerView list;
    public final FrameLayout root;

    public ItemListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
