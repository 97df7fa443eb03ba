/*
 * Both onSignIn and onSignInStatus receive a Bean of SignIn, and onError takes a Throwable.
 */
package app.api.callback;

import com.shulin.tools.bean.Bean;
import com.telronex.comic.mvvm.model.bean.SignIn;

public interface SignInCallback {
    void onSignIn(Bean<SignIn> data);

    void onSignInStatus(Bean<SignIn> data);

    void onError(Throwable error);
}
