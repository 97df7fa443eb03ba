package app.comic.listener;

import android.widget.CompoundButton;

import com.telronex.comic.mvvm.model.bean.UserInfo;
import com.telronex.comic.mvvm.view.activity.SetUpActivity;

/**
 * The settings screen's auto-buy switch: a change the signed-in user makes is sent to the server
 * ("1" on, "0" off). Setting the switch to the user's stored value, or any change while signed
 * out, sends nothing.
 */
public final class AutoBuyCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SetUpActivity activity;

    public AutoBuyCheckListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        UserInfo user = activity.userInfo;
        // When the switch is set to the stored value, for example auto_buy 1 and checked, nothing
        // is sent. A signed-out user also sends nothing.
        if (user == null || (user.getAuto_buy() == 1) == isChecked) {
            return;
        }
        // The stored auto_buy value is not changed here.
        activity.cacheViewModel.onText(isChecked ? "1" : "0");
    }
}
