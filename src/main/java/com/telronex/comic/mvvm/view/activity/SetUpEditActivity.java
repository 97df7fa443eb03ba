/*
 * Fills the form from ChapterCache.userInfo and sends the edit through UserApiClient.editInfo on
 * an IO thread, handling the reply on the main thread. A 200 reply asks the view model to reload
 * the user, and its UserCallback reply, onUserInfo, closes the screen. Other codes show the server
 * message, and network errors show a toast. onDestroy drops the pending request.
 */
package com.telronex.comic.mvvm.view.activity;

import com.telronex.comic.R;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.databinding.ActivitySetUpEditBinding;
import com.telronex.comic.mvvm.model.bean.UserInfo;

import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.api.callback.UserRefreshAction;
import app.api.callback.UserCallback;
import app.comic.api.UserApiClient;
import app.comic.core.mvvm.viewmodel.PayViewModel;
import app.comic.main.data.ChapterCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Edits the signed-in user's profile: nickname, sex and sign (my/edit_info). Once saved, the user
 * is refreshed (my/ref_user) so every screen shows the new profile, and the editor closes.
 */
public final class SetUpEditActivity extends BaseActivity implements UserCallback {
    /**
     * A PayViewModel used as a UserRefreshAction; its results come back through this activity's
     * UserCallback methods.
     */
    public UserRefreshAction userRefreshViewModel;
    /**
     * Holds the save request so onDestroy can drop it and no reply reaches a finished screen.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public ViewBinding createBinding() {
        return ActivitySetUpEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ActivitySetUpEditBinding binding = (ActivitySetUpEditBinding) getBinding();
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Pads the top by the system status-bar height, or by 0 when that resource does not exist.
        binding.fl.setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        setStatusBar(true);
        userRefreshViewModel = ViewModelFactory.get(this, PayViewModel.class);
        UserInfo user = ChapterCache.userInfo;
        if (user != null) {
            binding.etNickname.setText(user.getUsername());
            binding.etSign.setText(user.getSign());
            // Sex codes are 1 for male and 2 for female; any other value leaves both buttons
            // unchecked.
            binding.rbMale.setChecked(user.getSex() == 1);
            binding.rbFemale.setChecked(user.getSex() == 2);
        }
    }

    @Override
    public void initListener() {
        ActivitySetUpEditBinding binding = (ActivitySetUpEditBinding) getBinding();
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivitySetUpEditBinding binding = (ActivitySetUpEditBinding) getBinding();
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.tvSave) {
            UserInfo user = ChapterCache.userInfo;
            // If neither button is checked, the cached sex is kept, or 0 without a cached user;
            // for example, a cached 2 with nothing checked sends 2.
            int sex = binding.rbMale.isChecked() ? 1 : binding.rbFemale.isChecked() ? 2 : user != null ? user.getSex() : 0;
            // Nickname and sign are trimmed before sending.
            requests.add(new UserApiClient().editInfo(binding.etNickname.getText().toString().trim(), sex,
                            binding.etSign.getText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSaved, this::onError));
        }
    }

    private void onSaved(Bean<Object> bean) {
        if (bean.getCode() == 200) {
            // Success does not close the screen here; closing waits for the refreshed user in
            // onUserInfo.
            userRefreshViewModel.onAction();
        } else {
            ToastUtils.show(this, bean.getMsg());
        }
    }

    /** The refreshed user is in ChapterCache now: the edit is done. */
    @Override
    public void onUserInfo(Bean<UserInfo> bean) {
        finish();
    }

    @Override
    public void onStringResult(Bean<String> bean) {
    }

    @Override
    public void onError(Throwable e) {
        String text = getString(R.string.request_failed);
        // The resource text goes through StringCodec.decodeWithSalt with an empty salt before
        // being shown.
        ToastUtils.show(this, text != null ? StringCodec.decodeWithSalt(text, "") : "");
    }

    @Override
    public void onDestroy() {
        // clear disposes of the pending request and leaves the container usable.
        requests.clear();
        super.onDestroy();
    }
}
