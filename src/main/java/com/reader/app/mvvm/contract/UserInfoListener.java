package com.reader.app.mvvm.contract;

/**
 * A screen's handle on the user-info view model, which keeps the signed-in user up to date by itself.
 */
public interface UserInfoListener {
}
