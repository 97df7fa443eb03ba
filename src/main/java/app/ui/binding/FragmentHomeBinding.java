/*
 * Binds the home fragment layout, rooted in a FrameLayout, to typed references for a draggable
 * floating view, three frame containers, an icon, a linear layout, a TabLayout and a ViewPager.
 * inflate creates the layout and passes its root to bind, which looks up eight ids in a fixed
 * order and then calls the constructor. The constructor's parameter names differ from the field
 * names, so which view each field holds is set by the assignments in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.view.widget.DragFloatActionView;
import com.telronex.comic.mvvm.view.widget.MyFrameLayout;

public final class FragmentHomeBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final DragFloatActionView dragView;

    @NonNull
    public final MyFrameLayout flContent;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vp;

    @NonNull
    public final LinearLayout llTeenager;

    public FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull DragFloatActionView menuButton,
            @NonNull FrameLayout bottomFrame,
            @NonNull MyFrameLayout overlayFrame,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout bottomLayout,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        // Mapping by id: menuButton is drag_view, bottomFrame is fl, overlayFrame is fl_content,
        // frameContainer is fl_top, and bottomLayout is ll_teenager. Each field therefore matches
        // its layout id.
        this.rootLayout = rootView;
        this.dragView = menuButton;
        this.flTop = frameContainer;
        this.flContent = overlayFrame;
        this.fl = bottomFrame;
        this.iconImage = iconImage;
        this.llTeenager = bottomLayout;
        this.tabLayout = tabLayout;
        this.vp = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root; when attachToParent is true, it must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        missingId: {
            // The result is cast by assignment, so a view with this id that is not a
            // DragFloatActionView throws ClassCastException instead of taking the missing-id path.
            id = R.id.drag_view;
            DragFloatActionView menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout bottomFrame = rootView.findViewById(id);
            if (bottomFrame == null) {
                break missingId;
            }
            id = R.id.fl_content;
            MyFrameLayout overlayFrame = rootView.findViewById(id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = R.id.fl_top;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.ll_teenager;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameters. bottomFrame and
            // frameContainer are both FrameLayout, so swapping them would still compile but store
            // fl and fl_top in the wrong fields.
            return new FragmentHomeBinding((FrameLayout) rootView, menuButton, bottomFrame, overlayFrame, frameContainer, iconImage, bottomLayout, tabLayout, viewPager);
        }
        // Example: if drag_view and fl exist but fl_content does not, id is R.id.fl_content here
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
