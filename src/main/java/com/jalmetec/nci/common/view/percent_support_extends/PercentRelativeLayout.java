/*
 * RelativeLayout with percent-aware child params: XML children get the nested LayoutParams, which
 * read percent info. A PercentLayoutHelper acts on the children before measuring, triggers a
 * second measure when it reports a too-small child, and restores the original params after layout.
 */
package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.content.res.TypedArray;
import android.view.ViewGroup;

public class PercentRelativeLayout extends RelativeLayout {
    private final PercentLayoutHelper layoutHelper = new PercentLayoutHelper(this);

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The return type is the nested LayoutParams, shadowing RelativeLayout.LayoutParams.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        // Restoring after super.onLayout keeps the adjusted params in force for the whole pass.
        super.onLayout(changed, left, top, right, bottom);
        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must come before super.onMeasure so RelativeLayout measures against the adjusted params.
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams
            implements PercentLayoutHolder {
        private PercentLayoutInfo percentInfo;

        /**
         * The only constructor that sets percent info; params built by the others return null from
         * getPercentLayoutInfo.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.percentInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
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
            // Super is skipped, so the helper alone reads layout width and height from the
            // TypedArray.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
