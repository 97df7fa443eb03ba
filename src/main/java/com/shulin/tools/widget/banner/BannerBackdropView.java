/*
 * An image view that scales its picture with CENTER_CROP, filling the whole view without
 * distortion and cutting off whatever overflows.
 */
package com.shulin.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture drawn behind a banner, filling its area.
 */
public class BannerBackdropView extends AppCompatImageView {

    public BannerBackdropView(Context context) {
        this(context, null);
    }

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
