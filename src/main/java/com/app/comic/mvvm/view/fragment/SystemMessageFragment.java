/*
 * Lists the system tab's messages: each page is asked for from the view model, 20 at a time. Its
 * answer comes back through onSystemMessages into the shared show, and a tapped message opens the
 * details screen.
 */
package com.app.comic.mvvm.view.fragment;

import android.content.Intent;

import com.app.comic.mvvm.view.adapter.SystemMessageAdapter;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.utils.JsonUtils;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;
import com.telronex.comic.mvvm.view.activity.MessageDetailsActivity;

/**
 * The system tab of the message centre: the user's system messages; a tapped one opens in full.
 */
public final class SystemMessageFragment extends MessageListFragment<SystemMessage, SystemMessageAdapter> {

    @Override
    SystemMessageAdapter createAdapter() {
        return new SystemMessageAdapter(requireContext());
    }

    @Override
    void request(int page) {
        viewModel.loadSystemMessages(page, 20);
    }

    @Override
    void open(SystemMessage message) {
        // The whole message goes along as JSON under "data", not just its ID.
        startActivity(new Intent(requireContext(), MessageDetailsActivity.class).putExtra("data", JsonUtils.toJson(message)));
    }

    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> bean) {
        show(bean);
    }
}
