/*
 * Draws a drawable inline in text, centered vertically on the line and shifted sideways by a fixed
 * offset. getSize reserves the drawable's width and, when given font metrics, rewrites them so the
 * line is as tall as the drawable; draw then translates the canvas to the centered spot.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {
    public final int offsetX;

    /** A span with no sideways shift. */
    public CenteredImageSpan(Drawable drawable) {
        this(drawable, 0, 0, 2);
    }

    /**
     * Example: mask 0 with offsetX 5 keeps a shift of 5 pixels, while mask 2 drops it.
     */
    public CenteredImageSpan(Drawable drawable, int offsetX, int verticalAlignment, int defaultsMask) {
        super(drawable);
        // Bit 2 of the mask means no offset was passed, so it defaults to 0
        this.offsetX = ((defaultsMask & 2) != 0) ? 0 : offsetX;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float drawX = x + offsetX;
        // Center the drawable vertically on the text line
        int centerY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2;
        // Subtracting half the bounds bottom puts the drawable's middle on centerY, with bounds
        // starting at top 0; e.g. y 40, ascent -30, descent 8 gives centerY 29, and a 20-high
        // drawable is drawn from 19.
        int drawY = centerY - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.translate(drawX, drawY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The ascent-to-descent span comes out equal to the drawable's height; e.g. drawable
            // 40 high and font 32 high give top 12 and bottom 28, so ascent -28 and descent 12.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The span's width is the bounds' right edge, which equals the drawable's width when its
        // left bound is 0.
        return rect.right;
    }
}
