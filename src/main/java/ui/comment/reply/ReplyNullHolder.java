/*
 * Static placeholder item for the comment reply list: it supplies a layout and a view binding and
 * binds no data.
 */
package ui.comment.reply;

import com.telronex.comic.R;
import android.view.View;
import android.widget.LinearLayout;

import app.base.core.adapter.HolderItem;
import app.comic.main.databinding.ItemComicCommentDetailsReplyNullBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyNullHolder extends HolderItem<String, ItemComicCommentDetailsReplyNullBinding> {

    public int layoutId;

    public ReplyNullHolder(String data, int layoutId, int defaults) {
        // Null is passed as the item, so the data argument plays no part; for the layout, defaults
        // 2 or 3 selects item_comic_comment_details_reply_null, while defaults 0 keeps the passed
        // layoutId.
        super(null);
        // Bit 2 of the defaults mask means no layout was passed, so the default one is used.
        int resolvedLayoutId = (defaults & 2) != 0 ? R.layout.item_comic_comment_details_reply_null : layoutId;
        this.layoutId = resolvedLayoutId;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public ItemComicCommentDetailsReplyNullBinding createHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The inflated root must be a LinearLayout, passed twice to the binding constructor; any
        // other root type throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        ItemComicCommentDetailsReplyNullBinding itemBinding = new ItemComicCommentDetailsReplyNullBinding(linearLayout, linearLayout);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "ItemComicCommentDetailsReplyNullBinding.bind(view)");
        return itemBinding;
    }


    @Override
    public void bindData() {
    }
}
