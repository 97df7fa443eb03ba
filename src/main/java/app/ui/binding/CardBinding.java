/*
 * Wraps a single card view as a view binding whose root is that card, with no child lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final CardView root;

    public CardBinding(CardView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
