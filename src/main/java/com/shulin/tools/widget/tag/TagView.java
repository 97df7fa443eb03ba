/*
 * Keeps its own list of Tag objects and rebuilds one TextView child per tag whenever setTags or
 * addTag changes the list. onMeasure and onLayout walk the children with the same wrapping rule. A
 * child that would overrun the available width starts a new row unless it is first in its row, and
 * a fixed spacing separates labels and rows. Each label reports the Tag it was built from when
 * tapped.
 */
package com.shulin.tools.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows tags as small labels that wrap onto as many rows as they need; a tap on a label reports
 * that tag.
 */
public class TagView extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(View v, Tag tag);
    }

    /**
     * getTags hands out this list itself; changes made through it show only after the next setTags
     * or addTag rebuild.
     */
    private final List<Tag> tags = new ArrayList<>();
    /**
     * A 6 dp gap used both between labels in a row and between rows.
     */
    private final int spacing;
    private OnItemClickListener onItemClickListener;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(6);
    }

    public void setTags(List<Tag> list) {
        // A null list leaves the view empty.
        tags.clear();
        if (list != null) {
            tags.addAll(list);
        }
        rebuild();
    }

    /** Inserts the tag at index; a tag with the same text already shown moves there. */
    public void addTag(int index, Tag tag) {
        // The walk goes backwards so removals keep later indices valid; every tag with equal text
        // goes, including null text matched by Objects.equals.
        for (int i = tags.size() - 1; i >= 0; i--) {
            if (Objects.equals(tags.get(i).text, tag.text)) {
                tags.remove(i);
            }
        }
        // Clamped after the removal: with [A, B, C], addTag(5, B) drops B, clamps 5 to 2 and gives
        // [A, C, B]; a negative index inserts at 0.
        tags.add(Math.min(Math.max(index, 0), tags.size()), tag);
        rebuild();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        for (final Tag tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag.text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setSingleLine(true);
            label.setPadding(dp(8), dp(3), dp(8), dp(3));
            // A colour or background of 0 keeps the TextView's default.
            if (tag.tagTextColor != 0) {
                label.setTextColor(tag.tagTextColor);
            }
            if (tag.background != 0) {
                label.setBackgroundResource(tag.background);
            }
            label.setOnClickListener(v -> {
                // The listener is read at tap time, so setting it after setTags still takes
                // effect.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, tag);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit nothing wraps and every label sits in one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test puts a label wider than the row on its own row instead of leaving an
            // empty row before it.
            if (x > 0 && x + w > available) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // x carries a trailing spacing that widest subtracts again: with available 100,
            // spacing 6 and widths 40 then 50, x becomes 46 then 102 and widest becomes 96; a
            // third label wraps.
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Adds the last row, which the loop never closes; with no children the height is just the
        // padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the result within the parent's limits, for example cutting it to an
        // AT_MOST size.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout repeats the measuring walk with the actual width, so rows break at the same
        // labels whenever the final width equals the measured one.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > available) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Children are offset by the left and top padding; x and y count from inside the
            // padding.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        // Converts dp to whole pixels by rounding, so 6 dp at density 2.5 gives 15 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
