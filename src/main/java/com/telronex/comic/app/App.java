package com.telronex.comic.app;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.tencent.tauth.Tencent;

import app.base.application.BaseApplication;
import app.base.common.util.CacheHelper;
import app.chapter.token.VerifyModel;
import core.app.comic.data.sdk.QqLoginListener;
import app.main.comic.data.db.DbManager;

/**
 * The application: keeps the application context and the SDK handles the screens share.
 */
public class App extends BaseApplication {

    /**
     * Set in onCreate; null before it runs.
     */
    public static Context appContext;

    /** The QQ sign-in (no QQ app id is registered for this build) and the listener of its answers. */
    public static Tencent tencentApi;
    public static QqLoginListener qqLoginListener = new QqLoginListener();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        DbManager.init(this);
        tencentApi = Tencent.createInstance("", this);
        // the user signed in last time (saved by VerifyModel.signIn), kept again as then
        Bean<UserInfo> saved = new Bean<>();
        // The cached user is wrapped in a Bean with code 200, the form VerifyModel.signIn takes.
        // With no cached user, nothing is signed in.
        saved.setCode(200);
        saved.setData(CacheHelper.getObject(this, "userInfo", new TypeToken<UserInfo>() {}));
        if (saved.getData() != null) VerifyModel.signIn(this, saved);
    }
}
