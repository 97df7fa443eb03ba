/*
 * Before a StretchTextView draws, cuts its text to maxLines when the layout runs longer. The text
 * before the last allowed line is kept, that line is shortened by the view's ellipsize to leave
 * room for an ending, and the result is stored on the view, shown, and the view marked truncated.
 * The ending is either an ellipsis plus an icon scaled to the text size, or an ellipsis plus the
 * view's suffix tinted with suffixColor. Nothing is done while the view's measured flag is set.
 */
package app.widget;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.telronex.comic.mvvm.view.widget.StretchTextView;

public final class EllipsizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final StretchTextView textView;

    public EllipsizePreDrawListener(StretchTextView textView) {
        this.textView = textView;
    }

    // Cuts the last visible line and appends either a colored suffix or an icon
    @Override
    public final boolean onPreDraw() {
        if (!textView.measured) {
            int linesCount = textView.getLineCount();
            if (linesCount > textView.maxLines) {
                int startIndex = textView.getLayout().getLineStart(textView.maxLines - 1);
                int endIndex = textView.getLayout().getLineEnd(textView.maxLines - 1);
                // Usable width inside the padding; the ending's measured width is subtracted from
                // it before ellipsize.
                int realTextViewWidth = (textView.getWidth() - textView.getPaddingStart() - textView.getPaddingEnd());
                String val = textView.fullText.substring(startIndex, endIndex).replace("\n", "");
                String suffix = textView.suffix;
                if (textView.ellipsisIcon != 0) {
                    String ellipsis = "...";
                    // Measures the ellipsis, an ideographic space and a space, reserving room for
                    // the icon that will cover the ideographic space.
                    String text = "...\u3000 ";
                    float width = textView.paint.measureText(text);
                    val = textView.ellipsize(val, realTextViewWidth - width);
                    val = textView.fullText.substring(0, startIndex) + val + ellipsis + "\u3000";
                    textView.result = new SpannableString(val);
                    Drawable drawable = textView.getResources().getDrawable(textView.ellipsisIcon);
                    // Scales the icon so its longer side equals the text size, keeping its aspect
                    // ratio; e.g. 60x30 with text size 20 gives ratio 3 and bounds 20x10.
                    if (drawable.getMinimumWidth() > drawable.getMinimumHeight()) {
                        float ratio = drawable.getMinimumWidth() / textView.getTextSize();
                        drawable.setBounds(0, 0, (int) textView.getTextSize(), (int) (drawable.getMinimumHeight() / ratio));
                    } else {
                        float ratio = drawable.getMinimumHeight() / textView.getTextSize();
                        drawable.setBounds(0, 0, (int) (drawable.getMinimumWidth() / ratio), (int) textView.getTextSize());
                    }
                    ImageSpan imageSpan = new ImageSpan(drawable);
                    // The span covers only the trailing ideographic space, so the image is shown
                    // in its place.
                    textView.result.setSpan(imageSpan, val.length() - 1, val.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    String ellipsis = "...";
                    String text = new StringBuilder(ellipsis).append(suffix).toString();
                    // A trailing space is measured as well, leaving a small margin after the
                    // suffix.
                    float width = textView.paint.measureText(text + " ");
                    val = textView.ellipsize(val, realTextViewWidth - width);
                    val = textView.fullText.substring(0, startIndex) + val + text;
                    textView.result = new SpannableString(val);
                    // Coloring starts at the last match of suffix, the one appended at the end.
                    int suffixIndex = val.lastIndexOf(suffix);
                    textView.result.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), textView.suffixColor)), suffixIndex, suffixIndex + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(textView.result);
                textView.truncated = true;
            }
        }
        // Returning true lets this frame draw, with the truncated text already set when it was
        // needed.
        return true;
    }
}
