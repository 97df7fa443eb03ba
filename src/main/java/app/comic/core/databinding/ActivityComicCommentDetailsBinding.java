package app.comic.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.nestedscrolling.SpringLayout;

/**
 * Binding for a search screen rooted at a RelativeLayout. It holds the input field, the side
 * containers, a list and a SpringLayout refresh wrapper.
 */
public final class ActivityComicCommentDetailsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * Sixteen views are stored, one for each non-root argument except the last. spareView is
     * accepted and dropped, so its only effect is on the argument count and order.
     */
    public ActivityComicCommentDetailsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText searchInput,
            @NonNull FrameLayout leftContainer,
            @NonNull FrameLayout rightContainer,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout middleLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout overlayLayout,
            @NonNull RecyclerView listView,
            @NonNull SpringLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText,
            @NonNull View spareView) {
        // Every stored reference is the argument of the same name. There is no remapping, unlike
        // some sibling bindings.
        this.rootLayout = rootView;
        this.searchInput = searchInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
