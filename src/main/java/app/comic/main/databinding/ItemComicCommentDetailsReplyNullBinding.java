/*
 * Binds item_comic_comment_details_reply_null, a layout with no child views to look up. bind only
 * checks the root and casts it, so the root must be a LinearLayout.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ItemComicCommentDetailsReplyNullBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Only rootView is kept; bind passes the same root for both parameters.
     */
    public ItemComicCommentDetailsReplyNullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ItemComicCommentDetailsReplyNullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemComicCommentDetailsReplyNullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_comic_comment_details_reply_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemComicCommentDetailsReplyNullBinding bind(View rootView) {
        // With no lookups that can fail, this null check is bind's only guard. A root that is not
        // a LinearLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemComicCommentDetailsReplyNullBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
