package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a SpringLayout, stored alongside a separate springLayout field.
 */
public final class SpringListBinding implements ViewBinding {
    @NonNull
    public final SpringLayout root;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    /**
     * rootView and springLayout may refer to different views; each is stored as given.
     */
    public SpringListBinding(
            @NonNull SpringLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SpringLayout springLayout) {
        this.root = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
