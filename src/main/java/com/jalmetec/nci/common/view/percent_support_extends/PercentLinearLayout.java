/*
 * LinearLayout version of the percent layouts: XML children get percent-aware params, and a
 * PercentLayoutHelper adjusts them around measure and restores them after layout. Unlike the frame
 * and relative versions, it can hand the helper a substitute height when measured unbounded inside
 * a ScrollView. The linear layout itself is still measured with the real specs.
 */
package com.jalmetec.nci.common.view.percent_support_extends;

import com.jalmetec.nci.R;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.content.res.TypedArray;
import android.view.ViewGroup;

public class PercentLinearLayout extends LinearLayout {
    private PercentLayoutHelper layoutHelper = new PercentLayoutHelper(this);

    /**
     * Only the attribute constructor exists, so the layout is made by inflation or with an
     * AttributeSet.
     */
    public PercentLinearLayout(Context context, AttributeSet a) {
        super(context, a);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, final int left, final int top, final int right,
                            final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If we are inside a scroll view, usually this is when a size mode UNSPECIFIED is received.
        // Then the height spec is replaced by the content view height or the screen height.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // These are copies of the incoming specs; only the height one may be replaced below.
        int updatedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

        // The width spec is rebuilt unchanged and never replaced.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int updatedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);

        // Only an UNSPECIFIED height under a direct ScrollView parent is replaced. For example,
        // spec (0, UNSPECIFIED) with an 1800 px content view becomes (1800, UNSPECIFIED), so the
        // helper sees 1800 instead of 0.
        if (heightMode == MeasureSpec.UNSPECIFIED && getParent() != null
                && (getParent() instanceof ScrollView)) {
            int parentHeight;
            Context context = getContext();
            if (context instanceof Activity) {
                // Reads the content view's last measured height, which is 0 until that view has
                // been measured once.
                View contentView = ((Activity) context).findViewById(android.R.id.content);
                parentHeight = contentView.getMeasuredHeight();
            } else {
                // A context that is not itself an Activity falls back to the display height.
                parentHeight = getScreenHeight();
            }
            updatedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(parentHeight, heightMode);
        }

        // The substitute specs go only to the helper; super.onMeasure below still gets the
        // originals.
        layoutHelper.adjustChildren(updatedWidthMeasureSpec, updatedHeightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutHelper.handleMeasuredStateTooSmall()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Height in pixels of the default display, taken from its metrics, not of this window.
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams
            implements PercentLayoutHolder {
        private PercentLayoutInfo percentInfo;

        /**
         * Only this constructor sets percent info; params built by the others return null from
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
            // Replaces the base reading of layout width and height entirely with the helper's.
            PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
