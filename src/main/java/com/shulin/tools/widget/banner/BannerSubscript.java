/*
 * A text view held to one line; text too long for the width is cut at the end with an ellipsis, so
 * the caption never grows taller.
 */
package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The one-line caption under a banner slide.
 */
public class BannerSubscript extends AppCompatTextView {

    public BannerSubscript(Context context) {
        this(context, null);
    }

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
