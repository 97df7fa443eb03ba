package app.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.R;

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
    public final TextView tvMyVip3;

    @NonNull
    public final TextView tvMyWalletCount;

    @NonNull
    public final TextView tvNickName;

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
    public final TextView tvProfile;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final ConstraintLayout actionPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ConstraintLayout bannerPanel;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final View vUnread;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout containerLayout;
    public final ImageView ivNameplateVip;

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
        this.tvMyVip3 = titleText;
        this.tvMyWalletCount = subtitleText;
        this.tvNickName = summaryText;
        this.tvProfile = authorText;
        this.tvSignIn = countText;
        this.tvTips = dateText;
        this.tvUid = statusText;
        this.vUnread = dividerView;
        this.ivNameplateVip = moreImage;
    }

    /**
     * Returns the outer SpringLayout passed as rootView, not innerSpringLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return outerSpringLayout;
    }

    public static FragmentMyV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyV2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_feedback;
            ConstraintLayout topPanel = rootView.findViewById(id);
            if (topPanel == null) {
                break missingId;
            }
            id = R.id.cl_message;
            ConstraintLayout middlePanel = rootView.findViewById(id);
            if (middlePanel == null) {
                break missingId;
            }
            id = R.id.cl_service;
            ConstraintLayout leftPanel = rootView.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }
            id = R.id.cl_set_up;
            ConstraintLayout rightPanel = rootView.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }
            id = R.id.footer_panel;
            ConstraintLayout footerPanel = rootView.findViewById(id);
            if (footerPanel == null) {
                break missingId;
            }
            id = R.id.cl_teamwork;
            ConstraintLayout sidePanel = rootView.findViewById(id);
            if (sidePanel == null) {
                break missingId;
            }
            id = R.id.cl_teenager;
            ConstraintLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }
            id = R.id.cl_profile;
            ConstraintLayout actionPanel = rootView.findViewById(id);
            if (actionPanel == null) {
                break missingId;
            }
            id = R.id.header_panel;
            ConstraintLayout headerPanel = rootView.findViewById(id);
            if (headerPanel == null) {
                break missingId;
            }
            id = R.id.cl_wallet;
            ConstraintLayout bottomPanel = rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }
            id = R.id.cl_welfare;
            ConstraintLayout bannerPanel = rootView.findViewById(id);
            if (bannerPanel == null) {
                break missingId;
            }
            id = R.id.count_frame;
            FrameLayout countFrame = rootView.findViewById(id);
            if (countFrame == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.arrow_image;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.separator_image;
            ImageView separatorImage = rootView.findViewById(id);
            if (separatorImage == null) {
                break missingId;
            }
            id = R.id.heart_image;
            ImageView heartImage = rootView.findViewById(id);
            if (heartImage == null) {
                break missingId;
            }
            id = R.id.comment_image;
            ImageView commentImage = rootView.findViewById(id);
            if (commentImage == null) {
                break missingId;
            }
            id = R.id.tag_image;
            ImageView tagImage = rootView.findViewById(id);
            if (tagImage == null) {
                break missingId;
            }
            id = R.id.lock_image;
            ImageView lockImage = rootView.findViewById(id);
            if (lockImage == null) {
                break missingId;
            }
            id = R.id.download_image;
            ImageView downloadImage = rootView.findViewById(id);
            if (downloadImage == null) {
                break missingId;
            }
            id = R.id.menu_image;
            ImageView menuImage = rootView.findViewById(id);
            if (menuImage == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.iv_nameplate_vip;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }
            id = R.id.ll_welfare;
            LinearLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.round_avatar;
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.tv_my_vip3;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_my_wallet_count;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }
            id = R.id.tv_sign_in;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.tv_uid;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.v_unread;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            return new FragmentMyV2Binding((SpringLayout) rootView, topPanel, middlePanel, leftPanel, rightPanel, footerPanel, sidePanel, contentPanel, actionPanel, headerPanel, bottomPanel, bannerPanel, countFrame, iconImage, badgeImage, arrowImage, separatorImage, heartImage, commentImage, tagImage, lockImage, downloadImage, menuImage, coverImage, moreImage, containerLayout, avatarImage, (SpringLayout) rootView, titleText, subtitleText, summaryText, authorText, countText, dateText, statusText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
