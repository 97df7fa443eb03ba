package app.comic.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;

/**
 * Holds the views of one inflated layout. The outer SpringLayout is the root; every other field is
 * a child view handed in by the caller.
 */
public final class FragmentMyV2Binding implements ViewBinding {

    @NonNull
    public final SpringLayout outerSpringLayout;

    @NonNull
    public final SpringLayout innerSpringLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    @NonNull
    public final ConstraintLayout leftPanel;

    @NonNull
    public final ConstraintLayout rightPanel;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ConstraintLayout sidePanel;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ConstraintLayout actionPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ConstraintLayout bannerPanel;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Many arguments are accepted but not stored, such as countFrame, headerPanel and the
     * ImageViews other than coverImage. Their position in the list still matters, because callers
     * pass views by position.
     */
    public FragmentMyV2Binding(
            @NonNull SpringLayout rootView,
            @NonNull ConstraintLayout topPanel,
            @NonNull ConstraintLayout middlePanel,
            @NonNull ConstraintLayout leftPanel,
            @NonNull ConstraintLayout rightPanel,
            @NonNull ConstraintLayout footerPanel,
            @NonNull ConstraintLayout sidePanel,
            @NonNull ConstraintLayout contentPanel,
            @NonNull ConstraintLayout actionPanel,
            @NonNull ConstraintLayout headerPanel,
            @NonNull ConstraintLayout bottomPanel,
            @NonNull ConstraintLayout bannerPanel,
            @NonNull FrameLayout countFrame,
            @NonNull ImageView iconImage,
            @NonNull ImageView badgeImage,
            @NonNull ImageView arrowImage,
            @NonNull ImageView separatorImage,
            @NonNull ImageView heartImage,
            @NonNull ImageView commentImage,
            @NonNull ImageView tagImage,
            @NonNull ImageView lockImage,
            @NonNull ImageView downloadImage,
            @NonNull ImageView menuImage,
            @NonNull ImageView coverImage,
            @NonNull ImageView moreImage,
            @NonNull LinearLayout containerLayout,
            @NonNull RoundImageView avatarImage,
            @NonNull SpringLayout innerSpringLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView summaryText,
            @NonNull TextView authorText,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull View dividerView) {
        // The root argument is stored as outerSpringLayout, and getRoot returns it.
        // innerSpringLayout is a separate view.
        this.outerSpringLayout = rootView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        this.sidePanel = sidePanel;
        this.contentPanel = contentPanel;
        this.actionPanel = actionPanel;
        this.bottomPanel = bottomPanel;
        this.bannerPanel = bannerPanel;
        this.coverImage = coverImage;
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.innerSpringLayout = innerSpringLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.authorText = authorText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the outer SpringLayout passed as rootView, not innerSpringLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return outerSpringLayout;
    }

}
