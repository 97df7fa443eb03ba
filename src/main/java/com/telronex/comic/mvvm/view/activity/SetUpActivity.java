/*
 * Settings screen that shows the signed-in profile, the cache size and an auto-buy switch, and
 * routes taps to other screens or to confirmation dialogs. initView builds three view models
 * through ViewModelFactory and observes the shared user repository. On each update it redraws the
 * header for the signed-in or signed-out state, then fills the cache label through
 * updateCacheSize. onClick opens screens that need a user only when userInfo is set, and otherwise
 * calls ensureLogin. Of the server callbacks, onObject with code 200 wipes the stored session and
 * closes the screen, and onBeanObject asks the user-refresh view model to act.
 */
package com.telronex.comic.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.comic.main.data.ChapterCache;
import com.app.comic.databinding.ActivitySetUpBinding;
import app.comic.module.databinding.DialogTipsNewEditionBinding;
import app.api.callback.UserRefreshAction;
import app.api.callback.BeanErrorCallback;
import app.api.callback.LogoutAction;
import app.api.callback.ObjectCallback;
import app.api.callback.TextCallback;
import app.api.callback.UserCallback;
import app.comic.listener.AutoBuyCheckListener;
import com.app.comic.mvvm.view.listener.CacheClearClickListener;
import app.comic.listener.DialogCancelClickListener;
import app.comic.listener.SetUpClickListener;
import app.ads.ComicReadHelper;
import app.ads.StringCodec;
import app.comic.core.mvvm.viewmodel.PayViewModel;
import com.app.comic.mvvm.viewmodel.SettingsViewModel;
import app.base.common.util.VipPresenter;
import com.bumptech.glide.Glide;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import app.base.dialog.ContentDialog;
import com.shulin.tools.event.BusEvent;
import app.base.core.navigation.ActivityNavigator;
import com.shulin.tools.bean.Bean;
import com.shulin.tools.widget.RoundImageView;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.telronex.comic.R;
import com.telronex.comic.app.App;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three callback interfaces, but onStringResult, onUserInfo and onError only null-check
 * their argument and do nothing else.
 */
public final class SetUpActivity extends BaseActivity implements ObjectCallback, BeanErrorCallback, UserCallback {
    /**
     * The three view-model fields are public and stay null until initView assigns them from
     * ViewModelFactory under these interface types.
     */
    public LogoutAction settingsViewModel;
    public UserRefreshAction userRefreshViewModel;
    public TextCallback cacheViewModel;
    /**
     * Set by the repository observer in initView; null means signed out, and onClick uses it to
     * choose between opening a screen and calling ensureLogin.
     */
    public UserInfo userInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these three request codes are forwarded to the Tencent SDK with the app-wide QQ
        // login listener; every result still reaches the superclass afterwards.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.cl_about:
                ActivityNavigator.INSTANCE.startActivity(AboutActivity.class);
                return;
            case R.id.cl_safe:
                // The safe, feedback and profile screens need a signed-in user; while userInfo is
                // null, a tap only triggers ensureLogin.
                if (this.userInfo != null) {
                    ActivityNavigator.INSTANCE.startActivity(SafeActivity.class);
                    return;
                } else {
                    ComicReadHelper.INSTANCE.ensureLogin(this);
                    return;
                }
            case R.id.cl_cache:
                DialogTipsNewEditionBinding dialogConfirmBinding = DialogTipsNewEditionBinding.inflate(getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(dialogConfirmBinding, "DialogTipsNewEditionBind\u2026g.inflate(layoutInflater)");
                // The message has three parts: a decoded string resource, the size text currently
                // in tvCache, and a second decoded string. The dialog therefore quotes whatever
                // updateCacheSize last wrote.
                StringBuilder builderAppend = new StringBuilder().append((Object) StringCodec.decodeWithSalt(getString(R.string.condition_comic_ad), ""));
                TextView textView = ((ActivitySetUpBinding) getBinding()).tvCache;
                Intrinsics.checkNotNullExpressionValue(textView, "this.binding.tvCache");
                String sb = builderAppend.append((Object) textView.getText().toString()).append((Object) StringCodec.decodeWithSalt(getString(R.string.condition_comic_search_empty), "")).toString();
                TextView textView2 = dialogConfirmBinding.tvContent;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvContent");
                textView2.setText(sb);
                TextView textView3 = dialogConfirmBinding.tvContent;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvContent");
                textView3.setGravity(Gravity.CENTER_VERTICAL);
                Button button = dialogConfirmBinding.bConfirm;
                Intrinsics.checkNotNullExpressionValue(button, "binding.bConfirm");
                button.setText(StringCodec.decodeWithSalt(getString(R.string._comic_empty), ""));
                FrameLayout frameLayout = dialogConfirmBinding.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                ContentDialog cacheDialog = new ContentDialog(this, frameLayout, Gravity.CENTER);
                cacheDialog.create();
                // Confirm hands both this activity and the dialog to CacheClearClickListener;
                // cancel gets only the dialog.
                dialogConfirmBinding.bConfirm.setOnClickListener(new CacheClearClickListener(this, cacheDialog));
                dialogConfirmBinding.cancelButton.setOnClickListener(new DialogCancelClickListener(cacheDialog));
                // The dialog is shown once its buttons are wired; they close it.
                cacheDialog.show();
                return;
            case R.id.cl_feedback:
                if (this.userInfo != null) {
                    ActivityNavigator.INSTANCE.startActivity(FeedbackActivity.class);
                    return;
                } else {
                    ComicReadHelper.INSTANCE.ensureLogin(this);
                    return;
                }
            case R.id.cl_profile:
                if (this.userInfo != null) {
                    ActivityNavigator.INSTANCE.startActivity(SetUpEditActivity.class);
                    return;
                } else {
                    ComicReadHelper.INSTANCE.ensureLogin(this);
                    return;
                }
            case R.id.iv_back:
                finish();
                return;
            case R.id.tv_logout:
                // Logout dialog, built and shown the same way as the cache dialog.
                DialogTipsNewEditionBinding dialogConfirmBinding2 = DialogTipsNewEditionBinding.inflate(getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(dialogConfirmBinding2, "DialogTipsNewEditionBind\u2026g.inflate(layoutInflater)");
                TextView textView4 = dialogConfirmBinding2.tvContent;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvContent");
                textView4.setText(StringCodec.decodeWithSalt(getString(R.string.cartoonsdetails), ""));
                FrameLayout frameLayout2 = dialogConfirmBinding2.root;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.root");
                ContentDialog logoutDialog = new ContentDialog(this, frameLayout2, Gravity.CENTER);
                logoutDialog.create();
                // Confirm goes to SetUpClickListener with this activity and the dialog; unlike the
                // cache dialog, this one keeps the default confirm-button label.
                dialogConfirmBinding2.bConfirm.setOnClickListener(new SetUpClickListener(this, logoutDialog));
                dialogConfirmBinding2.cancelButton.setOnClickListener(new DialogCancelClickListener(logoutDialog));
                logoutDialog.show();
                return;
            // vAutoBuy is visible only while signed out (see the observer in initView), so a tap
            // on it asks for login.
            case R.id.v_auto_buy:
                ComicReadHelper.INSTANCE.ensureLogin(this);
                return;
            // Clicks from any other view id are ignored.
            default:
                return;
        }
    }

    @Override
    public void onBeanObject(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Every bean, whatever its code or data, triggers a user refresh; the bean itself is only
        // null-checked.
        UserRefreshAction viewModel = this.userRefreshViewModel;
        if (viewModel != null) {
            viewModel.onAction();
        } else {
            // Reached if initView has not assigned the field yet; the Kotlin helper throws
            // UninitializedPropertyAccessException, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("userRefreshViewModel");
            throw null;
        }
    }

    /**
     * Adds the database file's bytes beyond a fixed offset to the byte size of the search history
     * and writes the total to tvCache as KB or MB; initView calls it once.
     */
    public final void updateCacheSize() {
        File databasePath = getDatabasePath("qhmh.db");
        Intrinsics.checkNotNullExpressionValue(databasePath, "getDatabasePath(Constant.DBName)");
        long dbFileSize = databasePath.length();
        // the first 28672 bytes of the database are not counted as cache
        long length = 0;
        // Example: a 40960-byte file counts 12288 bytes. A file shorter than 28672 bytes, or
        // absent (File.length gives 0), counts 0, so this part is never negative.
        if (dbFileSize >= 28672) {
            length = databasePath.length() - 28672;
        }
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter("search_history", "title");
        // The whole search history is stored as one string; its UTF-8 byte length is added, so a
        // multi-byte character counts as several bytes.
        String history = getSharedPreferences("search_history", Context.MODE_PRIVATE).getString("search_history", "");
        TextView textView = ((ActivitySetUpBinding) getBinding()).tvCache;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCache");
        double byteSize = ((double) (length + (history == null ? null : Integer.valueOf(history.getBytes(Charset.forName("UTF-8")).length)).intValue())) * 1.0d;
        // Totals below 1024 KB show as KB and larger ones as MB, with two decimals rounded half-up
        // (BigDecimal mode 4). For example, 12288 bytes gives "12.0KB" because doubleValue drops
        // trailing zeros, and 2000000 bytes is 1953.125 KB, so it shows "1.91MB".
        String sizeText = byteSize / ((double) 1024) < ((double) 1024) ? Intrinsics.stringPlus(String.valueOf(new BigDecimal(byteSize / ((double) 1024)).setScale(2, 4).doubleValue()), "KB") : Intrinsics.stringPlus(String.valueOf(new BigDecimal((byteSize / ((double) 1024)) / ((double) 1024)).setScale(2, 4).doubleValue()), "MB");
        textView.setText(sizeText);
    }

    @Override
    public void onObject(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only code 200 ends the session; any other code leaves the stored data untouched and the
        // screen open.
        if (bean.getCode() == 200) {
            Intrinsics.checkNotNullParameter(this, "context");
            Intrinsics.checkNotNullParameter("userInfo", "title");
            // The entire userInfo preferences file is cleared, not single keys; apply writes the
            // change asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
            editor.clear();
            editor.apply();
            // The in-memory session is reset as well: the token and user id become empty, the
            // cached user is dropped, and an empty Bean replaces the repository's user.
            ChapterCache.INSTANCE.setToken("");
            ChapterCache.INSTANCE.setUserId("");
            ChapterCache.userInfo = null;
            ChapterCache.userRepository.setUserInfo(new Bean<>());
            int code = 107;
            // Event code 107 with no payload is posted on the default EventBus. The analytics
            // profile is then signed off before the screen finishes.
            BusEvent event = new BusEvent(code, null);
            EventBus.getDefault().post(event);
            MobclickAgent.onProfileSignOff();
            finish();
        }
    }

    @Override
    public void onStringResult(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onUserInfo(Bean<UserInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, then every required view is looked up in a fixed order.
        // missingId always holds the id under check, so the first lookup that returns null is the
        // one named in the exception at the end.
        View view = getLayoutInflater().inflate(R.layout.activity_set_up, null, false);
        int missingId = R.id.cl_about;
        ConstraintLayout aboutLayout = (ConstraintLayout) view.findViewById(R.id.cl_about);
        if (aboutLayout != null) {
            missingId = R.id.cl_safe;
            ConstraintLayout safeLayout = (ConstraintLayout) view.findViewById(R.id.cl_safe);
            if (safeLayout != null) {
                missingId = R.id.cl_cache;
                ConstraintLayout cacheLayout = (ConstraintLayout) view.findViewById(R.id.cl_cache);
                if (cacheLayout != null) {
                    missingId = R.id.cl_feedback;
                    ConstraintLayout feedbackLayout = (ConstraintLayout) view.findViewById(R.id.cl_feedback);
                    if (feedbackLayout != null) {
                        missingId = R.id.cl_profile;
                        ConstraintLayout editLayout = (ConstraintLayout) view.findViewById(R.id.cl_profile);
                        if (editLayout != null) {
                            missingId = R.id.fl;
                            FrameLayout fl = (FrameLayout) view.findViewById(R.id.fl);
                            if (fl != null) {
                                missingId = R.id.iv_back;
                                ImageView backView = (ImageView) view.findViewById(R.id.iv_back);
                                if (backView != null) {
                                    missingId = R.id.icon_view;
                                    ImageView iconView = (ImageView) view.findViewById(R.id.icon_view);
                                    if (iconView != null) {
                                        // the same id is looked up a second time
                                        missingId = R.id.icon_view;
                                        ImageView sameIconView = (ImageView) view.findViewById(R.id.icon_view);
                                        if (sameIconView != null) {
                                            missingId = R.id.round_avatar;
                                            RoundImageView roundAvatar = (RoundImageView) view.findViewById(R.id.round_avatar);
                                            if (roundAvatar != null) {
                                                missingId = R.id.s_auto_buy;
                                                Switch autoBuySwitch = (Switch) view.findViewById(R.id.s_auto_buy);
                                                if (autoBuySwitch != null) {
                                                    missingId = R.id.tv_cache;
                                                    TextView cacheText = (TextView) view.findViewById(R.id.tv_cache);
                                                    if (cacheText != null) {
                                                        missingId = R.id.tv_logout;
                                                        TextView logoutText = (TextView) view.findViewById(R.id.tv_logout);
                                                        if (logoutText != null) {
                                                            missingId = R.id.tv_nick_name;
                                                            TextView nickNameText = (TextView) view.findViewById(R.id.tv_nick_name);
                                                            if (nickNameText != null) {
                                                                missingId = R.id.tv_uid;
                                                                TextView uidText = (TextView) view.findViewById(R.id.tv_uid);
                                                                if (uidText != null) {
                                                                    missingId = R.id.v_auto_buy;
                                                                    View autoBuyView = view.findViewById(R.id.v_auto_buy);
                                                                    if (autoBuyView != null) {
                                                                        // The root is cast to LinearLayout, and the
                                                                        // icon_view result fills two constructor slots.
                                                                        ActivitySetUpBinding binding = new ActivitySetUpBinding((LinearLayout) view,
                                                                                aboutLayout, safeLayout, cacheLayout, feedbackLayout,
                                                                                editLayout, fl, backView, iconView, sameIconView,
                                                                                roundAvatar, autoBuySwitch, cacheText, logoutText,
                                                                                nickNameText, uidText, autoBuyView);
                                                                        Intrinsics.checkNotNullExpressionValue(binding,
                                                                                "ActivitySetUpBinding.inflate(layoutInflater)");
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId makes the message
        // point at the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        // 适配沉浸式
        View view = ((ActivitySetUpBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "context");

        // The status-bar height comes from the platform dimen status_bar_height; when no
        // identifier is found, statusHeight falls back to -1.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1;

        view.setPadding(0, statusHeight, 0, 0);

        setStatusBarLight(true);

        // onBeanObject depends on userRefreshViewModel being assigned here before any callback
        // arrives.
        settingsViewModel = ViewModelFactory.of(this, SettingsViewModel.class);
        cacheViewModel = ViewModelFactory.of(this, VipPresenter.class);
        userRefreshViewModel = ViewModelFactory.of(this, PayViewModel.class);
        // Each user update replaces userInfo with the bean's data; then exactly one of the two
        // branches below redraws the header, because both test the same value.
        ChapterCache.userRepository.observeUserInfo(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean bean = (Bean) o;
                SetUpActivity.this.userInfo = (UserInfo) bean.getData();
                UserInfo data = SetUpActivity.this.userInfo;
                // Signed-in branch: shows the avatar, nickname and "UID:" plus idnumber, and sets
                // the switch from auto_buy (1 is on, any other value off). It also hides vAutoBuy
                // and offers logout.
                if (data != null) {
                    Glide.with(SetUpActivity.this).load(data.getThumb())
                            .placeholder(R.drawable.image_load_error)
                            .into(((ActivitySetUpBinding) SetUpActivity.this.getBinding()).roundAvatar);

                    TextView textView = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvNickName;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNickName");
                    textView.setText(data.getUsername());

                    StringBuilder uidBuilder = new StringBuilder().append("UID:");
                    String uid = uidBuilder.append(data.getIdnumber()).toString();
                    TextView textView2 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvUid");
                    textView2.setText(uid);

                    TextView textView3 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvUid");
                    textView3.setVisibility(View.VISIBLE);

                    Switch autoBuySwitch = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).sAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(autoBuySwitch, "binding.sAutoBuy");
                    autoBuySwitch.setChecked(data.getAuto_buy() == 1);

                    View view = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).vAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.vAutoBuy");
                    view.setVisibility(View.GONE);

                    TextView textView4 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvLogout;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvLogout");
                    textView4.setVisibility(View.VISIBLE);
                }
                // Signed-out branch: shows the placeholder avatar and a decoded string as the
                // nickname, and empties and hides the UID. It turns the switch off, shows vAutoBuy
                // so a tap routes to login, and hides logout.
                if (SetUpActivity.this.userInfo == null) {
                    ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).roundAvatar.setImageResource(R.drawable.image_load_error);
                    TextView textView5 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvNickName;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvNickName");
                    textView5.setText(StringCodec.decodeWithSalt(SetUpActivity.this.getString(R.string.details_view), ""));
                    TextView textView6 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvUid");
                    textView6.setText("");
                    TextView textView7 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvUid;
                    Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvUid");
                    textView7.setVisibility(View.GONE);
                    Switch autoBuySwitch2 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).sAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(autoBuySwitch2, "binding.sAutoBuy");
                    autoBuySwitch2.setChecked(false);
                    View view2 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).vAutoBuy;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.vAutoBuy");
                    view2.setVisibility(View.VISIBLE);
                    TextView textView8 = ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).tvLogout;
                    Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvLogout");
                    textView8.setVisibility(View.GONE);
                }

                // Toggle Listener
                ((ActivitySetUpBinding) SetUpActivity.this.getBinding()).sAutoBuy.setOnCheckedChangeListener(new AutoBuyCheckListener(SetUpActivity.this));
            }
        });
        // The cache label is filled once here, whatever the user state, and is not recomputed when
        // the user changes.
        updateCacheSize();
    }

    /**
     * The auto-buy switch gets no click listener here; its changes go to the AutoBuyCheckListener
     * that the observer attaches.
     */
    @Override
    public void initListener() {
        ((ActivitySetUpBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clProfile.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).vAutoBuy.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clSafe.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clCache.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clFeedback.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).clAbout.setOnClickListener(this);
        ((ActivitySetUpBinding) getBinding()).tvLogout.setOnClickListener(this);
    }
}
