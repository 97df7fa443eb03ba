package com.app.comic.mvvm.view.fragment;

import android.content.Intent;

import com.app.comic.mvvm.view.adapter.InteractMessageAdapter;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.view.activity.ComicCommentDetailsActivity;

/**
 * The interaction tab of the message centre: replies to and likes of the user's comments; a tapped
 * one opens the comment it is about.
 */
public final class InteractMessageFragment extends MessageListFragment<InteractMessage, InteractMessageAdapter> {

    @Override
    InteractMessageAdapter createAdapter() {
        return new InteractMessageAdapter(requireContext());
    }

    @Override
    void request(int page) {
        // Asks for 20 a page, the page size the tab is built around.
        viewModel.loadInteractMessages(page, 20);
    }

    @Override
    void open(InteractMessage message) {
        // The comment id travels under the extra key "commentId".
        startActivity(new Intent(requireContext(), ComicCommentDetailsActivity.class).putExtra("commentId", message.getCommentId()));
    }

    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> bean) {
        show(bean);
    }
}
