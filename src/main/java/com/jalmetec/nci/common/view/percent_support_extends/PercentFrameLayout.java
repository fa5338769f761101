/*
 * FrameLayout whose children can carry percent info read from XML, with sizing handled by a
 * PercentLayoutHelper bound to this view. In each measure pass the helper works on the children's
 * params first; if it then reports a child measured too small, measuring runs again. After layout
 * the helper restores the original params.
 */
package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.content.res.TypedArray;
import android.view.ViewGroup;

public class PercentFrameLayout extends FrameLayout {
    private final PercentLayoutHelper layoutHelper = new PercentLayoutHelper(this);

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public PercentFrameLayout(Context context) {
        super(context);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the children are placed, so the restore never affects the current layout
        // pass.
        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Remeasures with unchanged specs only when the helper asks for it.
        if (layoutHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams
            implements PercentLayoutHolder {
        private PercentLayoutInfo percentInfo;

        /**
         * This is the only constructor that reads percent info; the others leave it null unless it
         * is copied from another percent LayoutParams.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.percentInfo = PercentLayoutHelper.getPercentLayoutInfo(context,
                    attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(LayoutParams source) {
            this((FrameLayout.LayoutParams) source);
            // The copy shares the source's PercentLayoutInfo object.
            this.percentInfo = source.percentInfo;
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            // The cast chooses the MarginLayoutParams constructor, which copies size and margins;
            // gravity is copied by hand.
            super((ViewGroup.MarginLayoutParams) source);
            gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @Override
        public PercentLayoutInfo getPercentLayoutInfo() {
            return this.percentInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr,
                                         int heightAttr) {
            // Super is not called, so layout width and height are read only by the helper.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
