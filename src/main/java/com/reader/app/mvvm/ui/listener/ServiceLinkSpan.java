/*
 * Opens the service chat screen when the link text it spans is tapped, using the wallet activity
 * as context.
 */
package com.reader.app.mvvm.ui.listener;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telronex.comic.mvvm.view.activity.ServiceChatActivity;
import com.telronex.comic.mvvm.view.activity.WalletActivity;

/** The customer-service link in the wallet's help text: opens the service chat. */
public final class ServiceLinkSpan extends ClickableSpan {
    private final WalletActivity activity;

    public ServiceLinkSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // ClickableSpan only gets taps when the TextView uses a link-aware movement method such as
        // LinkMovementMethod.
        activity.startActivity(new Intent(activity, ServiceChatActivity.class));
    }
}
