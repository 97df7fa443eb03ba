package com.app.comic.mvvm.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.comic.mvvm.view.adapter.MessageAdapter;
import com.app.comic.mvvm.viewmodel.MessageViewModel;
import com.shulin.tools.base.ViewModelFactory;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.Message;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import app.api.callback.MessageRequests;
import app.api.callback.MessageListCallback;
import app.base.lib.ui.BaseFragment;
import app.ui.binding.SpringListBinding;

/**
 * A tab of the message centre: its messages, 20 a page (pull to refresh, load more). It reports
 * its unread count to the host; tapping a message marks it read and opens it. Subclasses make the
 * adapter, ask for their page and open a message.
 */
public abstract class MessageListFragment<M extends Message, A extends MessageAdapter<M, ?>> extends BaseFragment<SpringListBinding> implements MessageListCallback {

    /** Told the tab's unread count whenever it changes. */
    public interface UnreadCountListener {
        void onUnreadCountChanged(int unread);
    }

    public UnreadCountListener unreadCountListener;
    public A adapter;
    /** The unread count last reported to {@link #unreadCountListener}. */
    public int unreadCount;
    /**
     * Last page asked for; starts at 1.
     */
    private int page = 1;
    MessageRequests viewModel;

    abstract A createAdapter();

    /** Asks the server for a page of this tab's messages, 20 a page. */
    abstract void request(int page);

    /** Opens a tapped message. */
    abstract void open(M message);

    @Override
    public ViewBinding inflateBinding() {
        return SpringListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        adapter = createAdapter();
        // Only an unread message changes state on tap: it is marked read locally, redrawn, counted
        // down and cleared on the server. The message is opened whether or not it was unread.
        adapter.clickListener = (message, position) -> {
            if (message.isRead() != 1) {
                message.setRead(1);
                adapter.notifyItemChanged(position);
                // report clamps at zero, so a count already at 0 stays 0.
                report(unreadCount - 1);
                viewModel.clearMessage(message.getId());
            }
            open(message);
        };
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
        // Must be set before load(1), since request calls into the view model.
        viewModel = ViewModelFactory.get(this, MessageViewModel.class);
        load(1);
    }

    @Override
    public void initListeners() {
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                // The next page follows the last one requested, not the last one shown.
                load(page + 1);
            }
        });
    }

    private void load(int page) {
        // Stored before the request so show can tell whether to replace the list (page 1) or
        // append to it.
        this.page = page;
        request(page);
    }

    private void report(int unread) {
        // Negative counts are clamped to 0; for example, report(-1) stores and reports 0.
        unreadCount = Math.max(unread, 0);
        if (unreadCountListener != null) unreadCountListener.onUnreadCountChanged(unreadCount);
    }

    /** Shows a page of this tab's messages. */
    void show(Bean<MessageList<M>> bean) {
        // A non-200 code or missing data leaves the list and the count unchanged.
        if (bean.getCode() != 200 || bean.getData() == null) return;
        // A null list counts as empty, so a page-1 reply with no list clears the tab.
        List<M> list = bean.getData().getList() != null ? bean.getData().getList() : new ArrayList<>();
        // Page 1 replaces the list, a later page is appended.
        if (page == 1) adapter.messages = new ArrayList<>(list);
        else adapter.messages.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view shows only when the list has no messages.
        getBinding().linearLayout.setVisibility(adapter.messages.isEmpty() ? View.VISIBLE : View.GONE);
        // The server's unread count replaces any count lowered locally by taps.
        report(bean.getData().getUnread());
    }

    /**
     * These do nothing by default; each tab overrides the one for its own messages.
     */
    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> bean) {
    }

    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> bean) {
    }

    @Override
    public void onObjectSuccess(Bean<Object> bean) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
