package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * Binding for a panel that wraps a SpaceRecyclerView and a SpringLayout under a LinearLayout root.
 */
public final class RecyclerPanelBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final SpaceRecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    public RecyclerPanelBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer,
            @NonNull SpaceRecyclerView recyclerView,
            @NonNull SpringLayout springLayout) {
        this.rootLayout = rootView;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
