package com.reader.app.mvvm.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telronex.comic.R;

import app.base.dialog.ContentDialog;

/**
 * A centred message dialog with one button; type 1 is "payment succeeded". The button runs
 * {@link #callback}, which is set before each show.
 */
public final class MessageDialog {
    public final int type;
    public View.OnClickListener callback;
    private final ContentDialog dialog;
    private final View button;

    public MessageDialog(Context context, int type) {
        this.type = type;
        // Inflated without a parent; ContentDialog places the view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_pay_success, null, false);
        TextView message = root.findViewById(R.id.message_text);
        // Any type other than 1 keeps the layout's own message text.
        if (type == 1) message.setText(R.string.pay_success);
        button = root.findViewById(R.id.message_button);
        dialog = new ContentDialog(context, root, Gravity.CENTER);
    }

    public void show() {
        // The listener is attached at show time, so a callback set after construction still takes
        // effect; a null callback leaves the button with no action.
        button.setOnClickListener(callback);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
