package com.app.comic.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.tools.core.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ItemRoundImageBinding;

/**
 * Interaction messages (replies to and likes of the user's comments): who, the text, the time,
 * with a red dot while unread.
 */
public class InteractMessageAdapter extends RecyclerView.Adapter<InteractMessageAdapter.Holder> {

    /** Told which message was tapped and where it is in the list. */
    public interface OnMessageClickListener {
        void onMessageClick(InteractMessage message, int position);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemRoundImageBinding binding;

        Holder(ItemRoundImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;
    public List<InteractMessage> messages = new ArrayList<>();
    public OnMessageClickListener clickListener;

    public InteractMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interact_message, parent, false);
        return new Holder(ItemRoundImageBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InteractMessage message = messages.get(position);
        ItemRoundImageBinding binding = holder.binding;
        Glide.with(context).load(message.getAvatar()).into(binding.imageView);
        binding.text1.setText(message.getFromName());
        binding.text2.setText(message.getContent());
        binding.timeView.setText(TimeFormatter.INSTANCE.format(message.getTime()));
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
