/*
 * Binds the views of the fragment_my_v2 layout to typed fields so a screen can reach them without
 * lookups of its own. inflate builds the layout detached, optionally adds it to a parent, then
 * hands the root to bind. bind looks each required id up in a fixed order, and the first id that
 * yields no view stops it with a NullPointerException naming that id. Only when every lookup
 * succeeds does bind call the constructor, which copies the views into final fields. The root must
 * be a SpringLayout, and getRoot returns it as the view the fragment shows.
 */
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
 * Every field is final and set once in the constructor, so a fresh layout needs a new binding
 * object rather than reassigned fields.
 */
public final class FragmentMyV2Binding implements ViewBinding {

    /**
     * The layout's root view; bind casts it from the inflated View and getRoot hands it out.
     */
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
    public final ConstraintLayout clFeedback;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clService;

    @NonNull
    public final ConstraintLayout clSetUp;

    @NonNull
    public final ConstraintLayout footerPanel;

    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final ConstraintLayout clTeamwork;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final ConstraintLayout clTeenager;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ConstraintLayout clWallet;

    @NonNull
    public final ConstraintLayout clWelfare;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final View vUnread;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout llWelfare;
    public final ImageView ivNameplateVip;

    /**
     * Parameters after rootView come in the same order and types in which bind finds the views, so
     * each argument in bind's final call lines up with the lookup that produced it; adding a view
     * means adding it in both places at the matching position.
     */
    public FragmentMyV2Binding(
            @NonNull SpringLayout rootView,
            @NonNull ConstraintLayout clFeedback,
            @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clService,
            @NonNull ConstraintLayout clSetUp,
            @NonNull ConstraintLayout footerPanel,
            @NonNull ConstraintLayout clTeamwork,
            @NonNull ConstraintLayout clTeenager,
            @NonNull ConstraintLayout clProfile,
            @NonNull ConstraintLayout headerPanel,
            @NonNull ConstraintLayout clWallet,
            @NonNull ConstraintLayout clWelfare,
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
            @NonNull ImageView ivNameplateVip,
            @NonNull LinearLayout llWelfare,
            @NonNull RoundImageView avatarImage,
            @NonNull SpringLayout innerSpringLayout,
            @NonNull TextView tvMyVip3,
            @NonNull TextView tvMyWalletCount,
            @NonNull TextView tvNickName,
            @NonNull TextView tvProfile,
            @NonNull TextView tvSignIn,
            @NonNull TextView tvTips,
            @NonNull TextView tvUid,
            @NonNull View vUnread) {
        this.outerSpringLayout = rootView;
        this.clFeedback = clFeedback;
        this.clMessage = clMessage;
        this.clService = clService;
        this.clSetUp = clSetUp;
        this.footerPanel = footerPanel;
        this.clTeamwork = clTeamwork;
        this.clTeenager = clTeenager;
        this.clProfile = clProfile;
        this.clWallet = clWallet;
        this.clWelfare = clWelfare;
        this.coverImage = coverImage;
        this.llWelfare = llWelfare;
        this.avatarImage = avatarImage;
        this.innerSpringLayout = innerSpringLayout;
        this.tvMyVip3 = tvMyVip3;
        this.tvMyWalletCount = tvMyWalletCount;
        this.tvNickName = tvNickName;
        this.tvProfile = tvProfile;
        this.tvSignIn = tvSignIn;
        this.tvTips = tvTips;
        this.tvUid = tvUid;
        this.vUnread = vUnread;
        this.ivNameplateVip = ivNameplateVip;
    }

    /**
     * Returns the root stored by the constructor, which is the view inflate produced and, with
     * attachToParent true, the one added to the parent.
     */
    @Override
    @NonNull
    public View getRoot() {
        return outerSpringLayout;
    }

    /**
     * Shorthand for a detached inflate: with a null parent and attachToParent false the parent is
     * never touched, and the caller must add getRoot to a view tree itself.
     */
    public static FragmentMyV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView would otherwise throw a
     * NullPointerException.
     */
    public static FragmentMyV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, whereas
        // LayoutInflater returns the parent when asked to attach; bind needs the layout root, so
        // attaching is done by hand just after. Passing the parent still lets the root's layout
        // params be built against it.
        View root = inflater.inflate(R.layout.fragment_my_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from fragment_my_v2, whether made by inflate or passed in
     * by a caller; each findViewById searches rootView and its descendants, so a lookup fails only
     * when the id is absent from the whole tree.
     */
    public static FragmentMyV2Binding bind(View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that failed, which
        // the error message turns into a name.
        int id;
        // A labeled block serves as a single exit for all failures: each null check breaks out,
        // skipping the return, and control falls to the throw below.
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the first in
            // this order is reported. Example: if cl_service and tv_uid are both absent, the first
            // two lookups succeed, the third returns null, and the message names cl_service.
            id = R.id.cl_feedback;
            ConstraintLayout clFeedback = rootView.findViewById(id);
            if (clFeedback == null) {
                break missingId;
            }
            id = R.id.cl_message;
            ConstraintLayout clMessage = rootView.findViewById(id);
            if (clMessage == null) {
                break missingId;
            }
            id = R.id.cl_service;
            ConstraintLayout clService = rootView.findViewById(id);
            if (clService == null) {
                break missingId;
            }
            id = R.id.cl_set_up;
            ConstraintLayout clSetUp = rootView.findViewById(id);
            if (clSetUp == null) {
                break missingId;
            }
            id = R.id.footer_panel;
            ConstraintLayout footerPanel = rootView.findViewById(id);
            if (footerPanel == null) {
                break missingId;
            }
            id = R.id.cl_teamwork;
            ConstraintLayout clTeamwork = rootView.findViewById(id);
            if (clTeamwork == null) {
                break missingId;
            }
            id = R.id.cl_teenager;
            ConstraintLayout clTeenager = rootView.findViewById(id);
            if (clTeenager == null) {
                break missingId;
            }
            id = R.id.cl_profile;
            ConstraintLayout clProfile = rootView.findViewById(id);
            if (clProfile == null) {
                break missingId;
            }
            // header_panel must be present too; as with every id here, a null result ends bind.
            id = R.id.header_panel;
            ConstraintLayout headerPanel = rootView.findViewById(id);
            if (headerPanel == null) {
                break missingId;
            }
            id = R.id.cl_wallet;
            ConstraintLayout clWallet = rootView.findViewById(id);
            if (clWallet == null) {
                break missingId;
            }
            id = R.id.cl_welfare;
            ConstraintLayout clWelfare = rootView.findViewById(id);
            if (clWelfare == null) {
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
            ImageView ivNameplateVip = rootView.findViewById(id);
            if (ivNameplateVip == null) {
                break missingId;
            }
            id = R.id.ll_welfare;
            LinearLayout llWelfare = rootView.findViewById(id);
            if (llWelfare == null) {
                break missingId;
            }
            // The avatar field reads the id round_avatar; renaming that id in the layout must be
            // matched here.
            id = R.id.round_avatar;
            RoundImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.tv_my_vip3;
            TextView tvMyVip3 = rootView.findViewById(id);
            if (tvMyVip3 == null) {
                break missingId;
            }
            id = R.id.tv_my_wallet_count;
            TextView tvMyWalletCount = rootView.findViewById(id);
            if (tvMyWalletCount == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            TextView tvProfile = rootView.findViewById(id);
            if (tvProfile == null) {
                break missingId;
            }
            id = R.id.tv_sign_in;
            TextView tvSignIn = rootView.findViewById(id);
            if (tvSignIn == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_uid;
            TextView tvUid = rootView.findViewById(id);
            if (tvUid == null) {
                break missingId;
            }
            // This lookup accepts any View type, so only the presence of v_unread is checked, not
            // its class.
            id = R.id.v_unread;
            View vUnread = rootView.findViewById(id);
            if (vUnread == null) {
                break missingId;
            }
            // Reached only when every lookup above returned a view. The casts of rootView to
            // SpringLayout throw a ClassCastException if the layout's root is some other class.
            return new FragmentMyV2Binding((SpringLayout) rootView, clFeedback, clMessage, clService, clSetUp, footerPanel, clTeamwork, clTeenager, clProfile, headerPanel, clWallet, clWelfare, countFrame, iconImage, badgeImage, arrowImage, separatorImage, heartImage, commentImage, tagImage, lockImage, downloadImage, menuImage, coverImage, ivNameplateVip, llWelfare, avatarImage, (SpringLayout) rootView, tvMyVip3, tvMyWalletCount, tvNickName, tvProfile, tvSignIn, tvTips, tvUid, vUnread);
        }
        // getResourceName turns the failed numeric id into its full resource name for the message;
        // it throws Resources.NotFoundException if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of inflate or bind need no try block,
        // and a layout missing a view fails at bind rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
