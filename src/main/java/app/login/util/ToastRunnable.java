/*
 * Shows the text as a short Toast when run; Android needs it run on a thread with a Looper,
 * usually the main thread.
 */
package app.login.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述: 显示短提示的任务
 */
public final class ToastRunnable implements Runnable{

    public final Context context;
    public final String text;

    public ToastRunnable(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void run() {
        Toast.makeText(context,text, Toast.LENGTH_SHORT).show();
    }
}
