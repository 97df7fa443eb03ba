/*
 * Configures a plain EditText in the constructor for digits only, at most COUNT characters, no
 * cursor and no background. It then replaces the whole drawing in onDraw. onSelectionChanged keeps
 * the caret pinned after the last character, so input only grows or shrinks at the end. A
 * TextWatcher relays each edit to the single optional listener.
 */
package com.shulin.tools.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A numeric code input shown as one box per digit (its hint while empty). Every change of the text is reported to the
 * OnTextChangeListener with the whole text entered so far.
 */
public class VerifyCodeView extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String inputText);
    }

    /** Number of digits (and boxes). */
    public static final int COUNT = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTextChangeListener onTextChangeListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at COUNT characters, so onDraw never has more digits
        // than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        // With no background the usual underline disappears; the boxes drawn in onDraw take its
        // place.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // A stroke one density unit wide is one dp, for example 3 px at density 3.
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    // This runs after every edit, including setText, and passes the full text, for
                    // example "12" after the second digit.
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last digit.
        CharSequence text = getText();
        // A tap in the middle or a range selection is undone by moving the caret to the end; the
        // call that setSelection triggers then passes this test and reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With density 2, width 400 and height 100, gap is 16, size is min(98, (400 - 48) / 4 =
        // 88) = 88, left is 0 and top is 6.
        float gap = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min(getHeight() - 2f, (getWidth() - gap * (COUNT - 1)) / COUNT);
        float left = (getWidth() - (size * COUNT + gap * (COUNT - 1))) / 2f;
        float top = (getHeight() - size) / 2f;
        // This is the view's own text paint, so the digits keep the configured size and typeface;
        // its colour and alignment are changed here.
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        CharSequence hint = getHint();
        if (length == 0 && hint != null) {
            // Empty: the hint says what goes in, as in any EditText; the boxes come with the first digit.
            textPaint.setColor(getCurrentHintTextColor());
            canvas.drawText(hint, 0, hint.length(), getWidth() / 2f,
                    getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            return;
        }
        // super.onDraw is never called, so the EditText's own text is never drawn; only these
        // boxes and digits show.
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (size + gap);
            // While focused, the box where the next digit goes is outlined in the text colour;
            // with all four digits entered no box is highlighted because i never reaches 4.
            boxPaint.setColor(i == length && isFocused() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRect(x, top, x + size, top + size, boxPaint);
            if (i < length) {
                // Ascent is negative and descent positive, so subtracting half their sum centres
                // the glyph vertically in the box.
                float baseline = top + size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(text, i, i + 1, x + size / 2f, baseline, textPaint);
            }
        }
    }
}
