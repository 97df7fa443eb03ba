/*
 * Binds a list layout whose root view is itself a SpringLayout. inflate builds
 * R.layout.spring_list and hands the tree to bind, which needs a LinearLayout and a RecyclerView
 * under their ids. Both lookups run before one combined null check. The root fills both root and
 * springLayout, so those two fields are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class SpringListBinding implements ViewBinding {
    @NonNull
    public final SpringLayout root;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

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

    public static SpringListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpringListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.spring_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpringListBinding bind(View rootView) {
        LinearLayout linearLayout = rootView.findViewById(R.id.linear_layout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // When both views are missing, the message names R.id.linear_layout because the ternary
        // checks linearLayout first; recycler_view is reported only when it alone is missing.
        if (linearLayout == null || recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(linearLayout == null ? R.id.linear_layout : R.id.recycler_view)));
        }
        // The root is the list's SpringLayout itself.
        return new SpringListBinding((SpringLayout) rootView, linearLayout, recyclerView, (SpringLayout) rootView);
    }
}
