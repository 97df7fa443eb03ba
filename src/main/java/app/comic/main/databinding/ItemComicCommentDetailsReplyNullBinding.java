package app.comic.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root layout.
 */
public final class ItemComicCommentDetailsReplyNullBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The linearLayout argument is dropped, so the root is the only view kept.
     */
    public ItemComicCommentDetailsReplyNullBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
