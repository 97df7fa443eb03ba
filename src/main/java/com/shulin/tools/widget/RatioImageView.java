package com.shulin.tools.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width by a fixed ratio (height / width), unless the
 * layout gives it an exact height.
 */
public class RatioImageView extends AppCompatImageView {

    /** Height divided by width; 4/3 suits a comic cover. */
    public float ratio = 4f / 3f;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact height from the layout wins; a ratio of 0 or less keeps the normal measurement.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && ratio > 0) {
            int width = getMeasuredWidth();
            // Example: width 300 with ratio 4/3 asks for 400, and resolveSize caps that at an
            // AT_MOST bound if there is one.
            setMeasuredDimension(width, resolveSize(Math.round(width * ratio), heightMeasureSpec));
        }
    }
}
