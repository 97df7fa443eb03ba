package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line button label that scrolls (marquee) when its text is longer than the button.
 */
public class MarqueeButton extends AppCompatTextView {

    public MarqueeButton(Context context) {
        this(context, null);
    }

    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A marquee needs a single line.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // A marquee only runs in a focused view; this one runs without taking focus.
        return true;
    }
}
