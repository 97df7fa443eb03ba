package com.app.comic.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;
import com.tools.core.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ListItemBookBinding;

/**
 * System messages: avatar, title, time, picture and the start of the text, with a red dot while
 * unread.
 */
public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.Holder> {

    /** Told which message was tapped and where it is in the list. */
    public interface OnMessageClickListener {
        void onMessageClick(SystemMessage message, int position);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ListItemBookBinding binding;

        Holder(ListItemBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;
    public List<SystemMessage> messages = new ArrayList<>();
    public OnMessageClickListener clickListener;

    public SystemMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_message, parent, false);
        return new Holder(ListItemBookBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SystemMessage message = messages.get(position);
        ListItemBookBinding binding = holder.binding;
        Glide.with(context).load(message.getAvatar()).into(binding.photoImg);
        binding.tvName.setText(message.getTitle());
        binding.tvTime.setText(TimeFormatter.INSTANCE.format(message.getTime()));
        Glide.with(context).load(message.getIcon()).into(binding.image);
        binding.tvAuthor.setText(message.getContent());
        binding.view.setVisibility(message.isRead() == 1 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) clickListener.onMessageClick(message, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
