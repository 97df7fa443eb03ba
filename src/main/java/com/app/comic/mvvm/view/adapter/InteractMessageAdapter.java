/*
 * Fills one interaction-message row: Glide loads the sender's avatar, then name, text and
 * formatted time are set. The view it returns is the red dot, which MessageAdapter shows or hides
 * from the read flag.
 */
package com.app.comic.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.telronex.comic.R;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.tools.core.util.TimeFormatter;

import app.ui.binding.ItemRoundImageBinding;

/**
 * Interaction messages (replies to and likes of the user's comments): who, the text, the time,
 * with a red dot while unread.
 */
public class InteractMessageAdapter extends MessageAdapter<InteractMessage, ItemRoundImageBinding> {

    public InteractMessageAdapter(Context context) {
        super(context);
    }

    @Override
    int layout() {
        return R.layout.item_interact_message;
    }

    @Override
    ItemRoundImageBinding bind(View view) {
        return ItemRoundImageBinding.bind(view);
    }

    @Override
    View show(ItemRoundImageBinding binding, InteractMessage message) {
        Glide.with(context).load(message.getAvatar()).into(binding.roundAvatar);
        binding.text1.setText(message.getFromName());
        binding.text2.setText(message.getContent());
        binding.timeView.setText(TimeFormatter.INSTANCE.format(message.getTime()));
        // The base adapter hides this view when isRead() is 1 and shows it for any other value.
        return binding.view;
    }
}
