/*
 * Keeps typed references to the recycler_panel layout: a frame container, a SpaceRecyclerView and
 * a SpringLayout under a LinearLayout root. inflate always builds the view detached, optionally
 * adds it to parent, then hands it to bind. bind requires the three children by id and throws a
 * NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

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


    /**
     * A null parent with false yields a root that has no parent and no layout params taken from a
     * parent.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added manually when requested. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerPanelBinding bind(View rootView) {
        int id;
        // Each step assigns id and then uses it for the lookup. A null result breaks out with id
        // naming the absent view.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.rv;
            SpaceRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.spring_layout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }
            // This cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new RecyclerPanelBinding((LinearLayout) rootView, frameContainer, recyclerView, springLayout);
        }
        // Only a break reaches here. The resource name of the failed id is built into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
