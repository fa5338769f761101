package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
    public PercentFrameLayout$LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PercentFrameLayout$LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Params are restored only after layout, so the next measure pass starts from the original
        // values.
        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are adjusted before the first measure. The measure runs a second time only when
        // the helper reports a too-small child.
        layoutHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
