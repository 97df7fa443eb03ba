package com.telronex.comic.mvvm.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.widget.EllipsizePreDrawListener;

/**
 * A text view that shows at most maxLines lines of its text: before drawing,
 * EllipsizePreDrawListener cuts the last line and ends it with an ellipsis plus the suffix (in
 * suffixColor) or the ellipsisIcon.
 */
public class StretchTextView extends AppCompatTextView {

    /** When true, EllipsizePreDrawListener leaves the text as it is. */
    public boolean measured;
    public int maxLines = 3;
    /** The whole text last set on the view. (No initialiser: TextView's constructor sets it.) */
    public String fullText;
    public String suffix = "";
    public int suffixColor = android.R.color.darker_gray;
    /** A drawable resource put after the ellipsis instead of the suffix; 0 = none. */
    public int ellipsisIcon;
    public Paint paint;
    /** The shortened text shown while truncated. */
    public SpannableString result;
    public boolean truncated;

    public StretchTextView(Context context) {
        this(context, null);
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Measures with the view's own paint, so widths match the drawn text.
        paint = getPaint();
        // fullText has no initialiser, so a value stored by setText during super() survives; this
        // fills it only if none was.
        if (fullText == null) {
            fullText = "";
        }
        getViewTreeObserver().addOnPreDrawListener(new EllipsizePreDrawListener(this));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The shortened text set by the listener is not a new text.
        if (text != result || text == null) {
            // A null text is kept as "", so fullText is never null after a setText.
            fullText = text == null ? "" : text.toString();
            // Any new text starts out as not truncated.
            truncated = false;
        }
        super.setText(text, type);
    }

    /** The longest start of text that fits in width pixels. */
    public String ellipsize(String text, float width) {
        // A zero or negative width keeps nothing.
        if (width <= 0) {
            return "";
        }
        // breakText counts the characters that fit from the start; e.g. 12 fitting gives
        // substring(0, 12).
        return text.substring(0, paint.breakText(text, true, width, null));
    }
}
