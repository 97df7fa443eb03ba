/*
 * Binds the views of the activity_comic_comment_details layout to final fields for the comment
 * details screen. inflate builds the layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks the ids up in a fixed order and either builds the
 * binding or throws a NullPointerException that names the first id it could not find. The root
 * must be a RelativeLayout, which getRoot returns.
 */
package app.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telronex.comic.R;

public final class ActivityComicCommentDetailsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Holds the view found under the id bottomImage.
     */
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout llCommentNull;

    /**
     * Holds the view with id rl, which the constructor receives as overlayLayout.
     */
    @NonNull
    public final RelativeLayout rl;

    /**
     * Holds the view with id fl, which the constructor receives as leftContainer.
     */
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final ImageView rightImage;

    /**
     * Holds the view with id ll, which the constructor receives as topLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SpringLayout refreshLayout;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvReplyCount;

    /**
     * Holds the TextView found under the id sendImage.
     */
    @NonNull
    public final TextView actionText;

    /**
     * Arguments arrive in the order bind looks the views up, and the constructor copies each into
     * its field; names differ in places, so match fields by the assignments below rather than by
     * parameter name.
     */
    public ActivityComicCommentDetailsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText commentInput,
            @NonNull FrameLayout leftContainer,
            @NonNull FrameLayout rightContainer,
            @NonNull ImageView backImage,
            @NonNull ImageView rightImage,
            @NonNull LinearLayout topLayout,
            @NonNull LinearLayout commentNullLayout,
            @NonNull LinearLayout bottomLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull RelativeLayout overlayLayout,
            @NonNull RecyclerView listView,
            @NonNull SpringLayout refreshLayout,
            @NonNull TextView likeCountText,
            @NonNull TextView replyCountText,
            @NonNull TextView actionText,
            @NonNull View spareView) {
        this.rootLayout = rootView;
        this.etComment = commentInput;
        this.fl = leftContainer;
        this.rightContainer = rightContainer;
        this.backImage = backImage;
        this.rightImage = rightImage;
        this.ll = topLayout;
        this.llCommentNull = commentNullLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.rl = overlayLayout;
        this.rv = listView;
        this.refreshLayout = refreshLayout;
        this.tvLikeCount = likeCountText;
        this.tvReplyCount = replyCountText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * A detached inflate: the null parent is never used because attachToParent is false.
     */
    public static ActivityComicCommentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView with a
     * NullPointerException.
     */
    public static ActivityComicCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the call returns its own root, which bind needs;
        // LayoutInflater would return the parent instead if asked to attach. The parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_comic_comment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById searches rootView and everything under it, so this works on any view
     * inflated from this layout; a required id absent anywhere in the tree ends the lookups.
     */
    public static ActivityComicCommentDetailsBinding bind(View rootView) {
        // Keeps the id being looked up, so after a break it names the view that failed.
        int id;
        // Every null check breaks out of this labeled block, skipping the return and falling to
        // the throw. Example: if the layout lacked ll_comment_null, the first six lookups succeed,
        // the seventh breaks, and the error names ll_comment_null.
        missingId: {
            id = R.id.et_comment;
            EditText commentInput = rootView.findViewById(id);
            if (commentInput == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout leftContainer = rootView.findViewById(id);
            if (leftContainer == null) {
                break missingId;
            }
            id = R.id.right_container;
            FrameLayout rightContainer = rootView.findViewById(id);
            if (rightContainer == null) {
                break missingId;
            }
            id = R.id.backImage;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }
            id = R.id.right_image;
            ImageView rightImage = rootView.findViewById(id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.ll_comment_null;
            LinearLayout commentNullLayout = rootView.findViewById(id);
            if (commentNullLayout == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottomImage;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.rl;
            RelativeLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SpringLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_like_count;
            TextView likeCountText = rootView.findViewById(id);
            if (likeCountText == null) {
                break missingId;
            }
            id = R.id.tv_reply_count;
            TextView replyCountText = rootView.findViewById(id);
            if (replyCountText == null) {
                break missingId;
            }
            id = R.id.sendImage;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.spare_view;
            View spareView = rootView.findViewById(id);
            if (spareView == null) {
                break missingId;
            }
            // Reached only when all sixteen lookups returned a view; casting rootView throws a
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityComicCommentDetailsBinding((RelativeLayout) rootView, commentInput, leftContainer, rightContainer, backImage, rightImage, topLayout, commentNullLayout, bottomLayout, footerLayout, overlayLayout, listView, refreshLayout, likeCountText, replyCountText, actionText, spareView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, since the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
