package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PercentFrameLayout$LayoutParams extends FrameLayout.LayoutParams
		implements PercentLayoutHolder {
	private PercentLayoutInfo percentInfo;

	public PercentFrameLayout$LayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.percentInfo = PercentLayoutHelper.getPercentLayoutInfo(context,
				attrs);
	}

	public PercentFrameLayout$LayoutParams(int width, int height) {
		super(width, height);
	}

	public PercentFrameLayout$LayoutParams(int width, int height, int gravity) {
		super(width, height, gravity);
	}

	/**
	 * Shares the same PercentLayoutInfo object as the source. The other constructors without
	 * attributes leave percentInfo null.
	 */
	public PercentFrameLayout$LayoutParams(PercentFrameLayout$LayoutParams source) {
		this((FrameLayout.LayoutParams) source);
		this.percentInfo = source.percentInfo;
	}

	public PercentFrameLayout$LayoutParams(FrameLayout.LayoutParams source) {
		// The cast selects the margin-copying constructor, so gravity has to be copied by hand.
		super((ViewGroup.MarginLayoutParams) source);
		gravity = source.gravity;
	}

	public PercentFrameLayout$LayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public PercentFrameLayout$LayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	@Override
	public PercentLayoutInfo getPercentLayoutInfo() {
		return this.percentInfo;
	}

	@Override
	protected void setBaseAttributes(TypedArray a, int widthAttr,
									 int heightAttr) {
		// Width and height are read by PercentLayoutHelper instead of the framework's default
		// reading.
		PercentLayoutHelper.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
	}
}
