package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PercentLinearLayout$LayoutParams extends LinearLayout.LayoutParams
		implements PercentLayoutHolder {
	private PercentLayoutInfo percentInfo;

	/**
	 * percentInfo is set only here. The other constructors leave it null.
	 */
	public PercentLinearLayout$LayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
		this.percentInfo = PercentLayoutHelper.getPercentLayoutInfo(c, attrs);
	}

	public PercentLinearLayout$LayoutParams(int width, int height) {
		super(width, height);
	}

	public PercentLinearLayout$LayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public PercentLinearLayout$LayoutParams(ViewGroup.MarginLayoutParams source) {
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
