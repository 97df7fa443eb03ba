package com.telronex.comic.mvvm.view.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.comic.databinding.ActivityMessageBinding;
import com.app.comic.databinding.ItemMessageTagBinding;
import app.api.callback.MessageRequests;
import app.api.callback.MessageListCallback;
import com.app.comic.mvvm.view.adapter.InteractMessageAdapter;
import com.app.comic.mvvm.view.adapter.SystemMessageAdapter;
import com.app.comic.mvvm.view.fragment.InteractMessageFragment;
import com.app.comic.mvvm.view.fragment.SystemMessageFragment;
import com.app.comic.mvvm.viewmodel.MessageViewModel;
import com.google.android.material.tabs.TabLayout;
import com.iBookStar.R;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.base.BaseActivity;
import base.ui.MainPagerAdapter;
import com.shulin.tools.base.ViewModelFactory;
import com.telronex.comic.mvvm.model.bean.message.InteractMessage;
import com.telronex.comic.mvvm.model.bean.message.MessageList;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the two message tabs (system, interact) in a ViewPager. It keeps one custom tab view
 * binding per title and shows the clear button while either fragment reports a non-zero unread count.
 */
public final class MessageActivity extends BaseActivity implements MessageListCallback {
    /**
     * The order fixes the tab indexes: index 0 is the system tab and index 1 is the interact tab.
     * The unread-count listeners below hard-code those indexes, so reordering these titles means
     * updating them too.
     */
    public final String[] tabTitles = {"系统消息", "互动消息"};
    public List<Fragment> fragments;
    public MainPagerAdapter pagerAdapter;
    public ItemMessageTagBinding[] bindings;
    public SystemMessageFragment systemFragment;
    public InteractMessageFragment interactFragment;
    public MessageRequests viewModel;
    /**
     * This is the last value the system fragment reported. Zero hides this tab's divider and,
     * together with interactUnreadCount, hides the clear button.
     */
    public int systemUnreadCount;
    public int interactUnreadCount;

    // Returns the tab bindings, failing if they have not been created yet
    public static final ItemMessageTagBinding[] getBindings(MessageActivity activity) {
        // This is static so that the anonymous listeners can reach the array. Any callback that
        // fires before initView has built the array throws here rather than returning null.
        ItemMessageTagBinding[] itemMessageTagBindings = activity.bindings;
        if (itemMessageTagBindings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindings");
            throw null;
        }
        return itemMessageTagBindings;
    }

    @Override
    public ViewBinding inflateBinding() {
        ActivityMessageBinding inflate = ActivityMessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityMessageBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initListeners() {
        ((ActivityMessageBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityMessageBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The index comes from the tab's position, so it only lines up with bindings
                // because initView fills the array in the same order as tabTitles.
                ItemMessageTagBinding itemMessageTagBinding = MessageActivity.getBindings(MessageActivity.this)[tab.getPosition()];
                if (itemMessageTagBinding != null) {
                    TextView textView = itemMessageTagBinding.tv;
                    if (textView != null) {
                        // The selected styling is a colour resource plus bold (style 1). The same
                        // pair is applied to tab 0 at the end of initView, so the two places must
                        // change together.
                        textView.setTextColor(ContextCompat.getColor(MessageActivity.this, R.color.color_common_black));
                    }
                }
                ItemMessageTagBinding itemMessageTagBinding2 = MessageActivity.getBindings(MessageActivity.this)[tab.getPosition()];
                if (itemMessageTagBinding2 != null) {
                    TextView textView2 = itemMessageTagBinding2.tv;
                    if (textView2 != null) {
                        textView2.setTypeface(Typeface.defaultFromStyle(1));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                ItemMessageTagBinding itemMessageTagBinding = MessageActivity.getBindings(MessageActivity.this)[tab.getPosition()];
                if (itemMessageTagBinding != null) {
                    TextView textView = itemMessageTagBinding.tv;
                    if (textView != null) {
                        // The unselected styling is a different colour plus normal weight (style
                        // 0). It is the inverse of onTabSelected.
                        textView.setTextColor(ContextCompat.getColor(MessageActivity.this, R.color.message_tab_unselected));
                    }
                }
                ItemMessageTagBinding itemMessageTagBinding2 = MessageActivity.getBindings(MessageActivity.this)[tab.getPosition()];
                if (itemMessageTagBinding2 != null) {
                    TextView textView2 = itemMessageTagBinding2.tv;
                    if (textView2 != null) {
                        textView2.setTypeface(Typeface.defaultFromStyle(0));
                    }
                }
            }
        });
        // This needs initView to have run first, because the fragment is created there. If the
        // fields were still unset, this would throw an uninitialized-property error.
        SystemMessageFragment systemMessageFragment = this.systemFragment;
        if (systemMessageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemFragment");
            throw null;
        }
        systemMessageFragment.unreadCountListener = new SystemMessageFragment.UnreadCountListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {
                // A positive value shows the divider on the system tab (index 0). Zero or a
                // negative value hides it.
                if (unreadCount > 0) {
                    ItemMessageTagBinding itemMessageTagBinding = MessageActivity.getBindings(MessageActivity.this)[0];
                    if (itemMessageTagBinding != null) {
                        View view = itemMessageTagBinding.divider;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ItemMessageTagBinding itemMessageTagBinding2 = MessageActivity.getBindings(MessageActivity.this)[0];
                    if (itemMessageTagBinding2 != null) {
                        View view2 = itemMessageTagBinding2.divider;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
                // The count is stored before updateClearVisibility is called, because that
                // method reads both stored fields.
                MessageActivity.this.systemUnreadCount = unreadCount;
                MessageActivity.updateClearVisibility(MessageActivity.this);
            }
        };
        InteractMessageFragment interactMessageFragment = this.interactFragment;
        if (interactMessageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interactFragment");
            throw null;
        }
        interactMessageFragment.unreadCountListener = new InteractMessageFragment.UnreadCountListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {
                // This mirrors the system listener, but it drives the divider on tab 1.
                if (unreadCount > 0) {
                    ItemMessageTagBinding itemMessageTagBinding = MessageActivity.getBindings(MessageActivity.this)[1];
                    if (itemMessageTagBinding != null) {
                        View view = itemMessageTagBinding.divider;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ItemMessageTagBinding itemMessageTagBinding2 = MessageActivity.getBindings(MessageActivity.this)[1];
                    if (itemMessageTagBinding2 != null) {
                        View view2 = itemMessageTagBinding2.divider;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                        }
                    }
                }
                MessageActivity.this.interactUnreadCount = unreadCount;
                MessageActivity.updateClearVisibility(MessageActivity.this);
            }
        };
        ((ActivityMessageBinding) getBinding()).llClear.setOnClickListener(this);
    }

    @Override
    public void initView() {
        View statusView = ((ActivityMessageBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(statusView, "binding.fl");
        // Push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimension is missing, the top padding falls back to -1.
        statusView.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setStatusBarImmersive(true);
        this.viewModel = ViewModelFactory.get(this, MessageViewModel.class);
        this.fragments = new ArrayList<>();
        this.systemFragment = new SystemMessageFragment();
        List<Fragment> list = this.fragments;
        if (list != null) {
            list.add(this.systemFragment);
            this.interactFragment = new InteractMessageFragment();
            List<Fragment> list2 = this.fragments;
            if (list2 != null) {
                list2.add(this.interactFragment);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                List<Fragment> list3 = this.fragments;
                if (list3 != null) {
                    // The adapter receives the same list that holds both fragments, so the page
                    // order is system first and then interact.
                    this.pagerAdapter = new MainPagerAdapter(supportFragmentManager, null, list3);
                    ViewPager viewPager = ((ActivityMessageBinding) getBinding()).vp;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "binding.vp");
                    viewPager.setAdapter(this.pagerAdapter);
                    ((ActivityMessageBinding) getBinding()).tabLayout.setupWithViewPager(((ActivityMessageBinding) getBinding()).vp);
                    // The array is sized from tabTitles. This assumes the adapter produces exactly
                    // that many pages, because the listeners index into it by tab position.
                    this.bindings = new ItemMessageTagBinding[this.tabTitles.length];
                    String[] titles = this.tabTitles;
                    int length = titles.length;
                    int i = 0;
                    while (i < length) {
                        TabLayout.Tab tab = ((ActivityMessageBinding) getBinding()).tabLayout.getTabAt(i);
                        ItemMessageTagBinding tagBinding = ItemMessageTagBinding.inflate(getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(tagBinding, "ItemMessageTagBinding.inflate(layoutInflater)");
                        ItemMessageTagBinding[] itemMessageTagBindingArr = this.bindings;
                        if (itemMessageTagBindingArr != null) {
                            itemMessageTagBindingArr[i] = tagBinding;
                            TextView textView = tagBinding.tv;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.tv");
                            textView.setText(this.tabTitles[i]);
                            if (tab != null) {
                                tab.setCustomView(tagBinding.getRoot());
                            }
                            i++;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindings");
                            throw null;
                        }
                    }
                    ItemMessageTagBinding[] itemMessageTagBindingArr2 = this.bindings;
                    if (itemMessageTagBindingArr2 != null) {
                        // Tab 0 starts out selected, but onTabSelected is not invoked for it
                        // during setup. So the selected colour and bold styling are applied here
                        // by hand.
                        ItemMessageTagBinding itemMessageTagBinding = itemMessageTagBindingArr2[0];
                        if (itemMessageTagBinding != null) {
                            TextView textView2 = itemMessageTagBinding.tv;
                            if (textView2 != null) {
                                textView2.setTextColor(ContextCompat.getColor(this, R.color.color_common_black));
                            }
                        }
                        ItemMessageTagBinding[] itemMessageTagBindingArr3 = this.bindings;
                        if (itemMessageTagBindingArr3 != null) {
                            ItemMessageTagBinding itemMessageTagBinding2 = itemMessageTagBindingArr3[0];
                            if (itemMessageTagBinding2 != null) {
                                TextView textView3 = itemMessageTagBinding2.tv;
                                if (textView3 != null) {
                                    textView3.setTypeface(Typeface.defaultFromStyle(1));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindings");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindings");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fragments");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragments");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragments");
        throw null;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_clear) {
            MessageRequests messageRequests = this.viewModel;
            if (messageRequests != null) {
                // The clear click only forwards to the view model with a null argument. The local
                // read-state update happens later in onObjectSuccess.
                messageRequests.clearMessage(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }

    @Override
    public void onObjectSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only a response code of 200 marks messages as read. Any other code leaves both lists and
        // the clear button unchanged.
        if (bean.getCode() == 200) {
            SystemMessageFragment systemMessageFragment = this.systemFragment;
            if (systemMessageFragment != null) {
                SystemMessageAdapter systemMessageAdapter = systemMessageFragment.adapter;
                if (systemMessageAdapter != null) {
                    int size = systemMessageAdapter.messages.size();
                    for (int i = 0; i < size; i++) {
                        // Only entries whose read flag is not 1 are changed and notified, so rows
                        // that are already read are not rebound.
                        if (systemMessageAdapter.messages.get(i).isRead() != 1) {
                            systemMessageAdapter.messages.get(i).setRead(1);
                            systemMessageAdapter.notifyItemChanged(i);
                        }
                    }
                    // Resetting the unread count to 0 and passing it to the listener hides the tab divider
                    // and clears systemUnreadCount, so the clear button can be hidden.
                    systemMessageFragment.unreadCount = 0;
                    SystemMessageFragment.UnreadCountListener systemUnreadCountListener = systemMessageFragment.unreadCountListener;
                    if (systemUnreadCountListener != null) {
                        Intrinsics.checkNotNull(systemUnreadCountListener);
                        systemUnreadCountListener.onUnreadCountChanged(systemMessageFragment.unreadCount);
                    }
                    InteractMessageFragment interactMessageFragment = this.interactFragment;
                    if (interactMessageFragment != null) {
                        InteractMessageAdapter interactMessageAdapter = interactMessageFragment.adapter;
                        if (interactMessageAdapter != null) {
                            int size2 = interactMessageAdapter.messages.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                if (interactMessageAdapter.messages.get(i2).isRead() != 1) {
                                    interactMessageAdapter.messages.get(i2).setRead(1);
                                    interactMessageAdapter.notifyItemChanged(i2);
                                }
                            }
                            // This repeats the reset for the interact tab. Once both unread counts are
                            // 0, updateClearVisibility hides the clear button.
                            interactMessageFragment.unreadCount = 0;
                            InteractMessageFragment.UnreadCountListener interactUnreadCountListener = interactMessageFragment.unreadCountListener;
                            if (interactUnreadCountListener != null) {
                                Intrinsics.checkNotNull(interactUnreadCountListener);
                                interactUnreadCountListener.onUnreadCountChanged(interactMessageFragment.unreadCount);
                                return;
                            }
                            return;
                        }
                        // The adapters must exist by the time a clear succeeds. If either fragment
                        // has not created its adapter yet, this throws instead of skipping that
                        // tab.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("interactFragment");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("systemFragment");
            throw null;
        }
    }

    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    // The clear button is only shown while either tab still has unread messages
    public static final void updateClearVisibility(MessageActivity activity) {
        // Both unread counts must be exactly 0 to hide the button. A non-zero value from either tab
        // shows it.
        if (activity.systemUnreadCount == 0 && activity.interactUnreadCount == 0) {
            LinearLayout linearLayout = ((ActivityMessageBinding) activity.getBinding()).llClear;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llClear");
            linearLayout.setVisibility(View.GONE);
            return;
        }
        LinearLayout linearLayout2 = ((ActivityMessageBinding) activity.getBinding()).llClear;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llClear");
        linearLayout2.setVisibility(View.VISIBLE);
    }
}
