package app.comic.core.mvvm.view.adapter.reply;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.comment.Reply;
import com.tools.core.util.TimeFormatter;

import app.base.core.adapter.HolderItem;
import app.ui.binding.RoundImageItemBinding;

/**
 * One reply under a comment: the replier's avatar and name, the text and its time. Tapping it
 * (signed in) makes it the target of the next reply.
 */
public class ReplyItem extends HolderItem<Reply, RoundImageItemBinding> {

    /** Told which reply was tapped, with the tapped row's view and binding and its list position. */
    public interface OnReplyClickListener {
        void onReplyClick(View view, RoundImageItemBinding holder, Reply reply, int position);
    }

    public ReplyDetailsItem.LoginChecker loginChecker;
    public OnReplyClickListener replyClickListener;

    public ReplyItem(Reply data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.round_image_item;
    }

    @Override
    public RoundImageItemBinding createHolder(View view) {
        return RoundImageItemBinding.bind(view);
    }

    @Override
    public void bindData() {
        final RoundImageItemBinding binding = getBinding();
        Glide.with(binding.getRoot().getContext()).load(data.getFromAvatar()).into(binding.roundImageView);
        binding.textView.setText(data.getFromName());
        binding.translate.setText(data.getContent());
        binding.update.setText(TimeFormatter.INSTANCE.format(data.getTime()));
        binding.getRoot().setOnClickListener(v -> {
            // Without a listener a tap does nothing. A null login checker skips the login check.
            if (replyClickListener == null || (loginChecker != null && !loginChecker.checkLogin())) return;
            // The position is read at tap time, not at bind, so it stays right after rows shift.
            // The row must be a direct child of a RecyclerView. getChildAdapterPosition gives -1
            // (NO_POSITION) when the row is not in the adapter.
            int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            replyClickListener.onReplyClick(v, binding, data, position);
        });
    }
}
