package com.app.comic.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.mvvm.model.bean.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * A message-centre list: one row per message, with a red dot while unread; a tap goes to
 * {@link #clickListener}. Subclasses name the row layout and fill its binding.
 */
public abstract class MessageAdapter<M extends Message, VB extends ViewBinding> extends RecyclerView.Adapter<MessageAdapter.Holder<VB>> {

    /** Told which message was tapped and where it is in the list. */
    public interface OnMessageClickListener<M> {
        /**
         * The position is read at tap time, not at bind time.
         */
        void onMessageClick(M message, int position);
    }

    static final class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        final VB binding;

        Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;
    public List<M> messages = new ArrayList<>();
    public OnMessageClickListener<M> clickListener;

    protected MessageAdapter(Context context) {
        this.context = context;
    }

    /** The row layout. */
    abstract int layout();

    /** The binding of an inflated row. */
    abstract VB bind(View view);

    /** Fills a row and answers its unread dot. */
    abstract View show(VB binding, M message);

    @Override
    public Holder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached; RecyclerView
        // attaches the row itself.
        return new Holder<>(bind(LayoutInflater.from(context).inflate(layout(), parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder<VB> holder, int position) {
        M message = messages.get(position);
        // Only isRead() equal to 1 hides the dot; 0 or any other value shows it.
        show(holder.binding, message).setVisibility(message.isRead() == 1 ? View.GONE : View.VISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The message is the one captured at bind time, while the position is read at tap time
            // so it reflects moves since then.
            if (clickListener != null) clickListener.onMessageClick(message, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
