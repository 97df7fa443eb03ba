/*
 * Fills one system-message row: Glide loads the avatar and the message icon into two image views,
 * and the title, formatted time and content go into the text views. The view it returns is the
 * dot, which MessageAdapter hides once the message is read.
 */
package com.app.comic.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;
import com.tools.core.util.TimeFormatter;

import app.ui.binding.ListItemBookBinding;

/**
 * System messages: avatar, title, time, picture and the start of the text, with a red dot while
 * unread.
 */
public class SystemMessageAdapter extends MessageAdapter<SystemMessage, ListItemBookBinding> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    int layout() {
        return R.layout.item_system_message;
    }

    @Override
    ListItemBookBinding bind(View view) {
        return ListItemBookBinding.bind(view);
    }

    @Override
    View show(ListItemBookBinding binding, SystemMessage message) {
        Glide.with(context).load(message.getAvatar()).into(binding.photoImg);
        binding.tvName.setText(message.getTitle());
        binding.tvTime.setText(TimeFormatter.INSTANCE.format(message.getTime()));
        Glide.with(context).load(message.getIcon()).into(binding.image);
        binding.tvAuthor.setText(message.getContent());
        // vUnread is shown while isRead() is anything but 1 and hidden when it is 1.
        return binding.vUnread;
    }
}
