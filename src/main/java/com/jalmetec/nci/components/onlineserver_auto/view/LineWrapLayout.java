/*
 * Custom ViewGroup that turns hot keywords into tappable TextView tags and flows them into rows.
 * setData rebuilds the children and sends every tag tap, with the tapped view, to the single
 * listener from setOnItemClickListener. onMeasure and onLayout run the same wrapping walk, so both
 * decide a tag's line in the same way.
 */
package com.jalmetec.nci.components.onlineserver_auto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.onlineserver_auto.model.SearchHotEntity;

import java.util.List;

/**
 * The hot keywords as tags, laid out left to right and wrapped onto further lines.
 */
public class LineWrapLayout extends ViewGroup {
    /**
     * Pixels between tags on a line and between lines. It is a raw pixel count, like the tag
     * padding, with no scaling for screen density.
     */
    private static final int GAP = 16;
    /**
     * Read when a tag is tapped, not when it is built, so a listener set after setData still gets
     * taps; while it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public LineWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** One tag (a TextView) a keyword, in place of those shown before. */
    public void setData(List<SearchHotEntity> keywords) {
        // Clears the earlier tags, so a repeated call replaces them instead of appending.
        removeAllViews();
        for (SearchHotEntity keyword : keywords) {
            TextView tag = new TextView(getContext());
            tag.setBackgroundResource(R.drawable.auto_search_text_bg);
            tag.setPadding(24, 12, 24, 12);
            tag.setText(keyword.getSearchKey());
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wraps only if it is not first on its line (x > 0), so a tag wider than the
            // layout sits alone on its own line. Example: width 300 and tags 120 wide. The first
            // goes at x=0, then x=136. The second fits, since 136+120=256 ≤ 300, then x=272. The
            // third would need 272+120 > 300, so it wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            // GAP is added after every tag, including the last on a line; the wrap test above only
            // checks the tag's own width.
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the top of the last line plus that line's tallest tag, fitted to the parent's
        // limit by resolveSize. The width is always the spec's size.
        setMeasuredDimension(width, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This must stay the same test as in onMeasure, or tags would land on lines the
            // measured height did not count.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += lineHeight + GAP;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + GAP;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
