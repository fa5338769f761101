package com.jalmetec.nci.common.view.percent_support_extends;

import android.view.ViewGroup;

/**
 * The percent sizes of one child. A value is a fraction of its base: the parent's width or
 * height, or the screen's ("20%w", "10%h", "5%sw", "5%sh"); a missing value is null.
 */
public class PercentLayoutInfo {

	public enum Base {
		W, H, SW, SH
	}

	public static class PercentVal {
		public final float percent;
		public final Base base;

		public PercentVal(float percent, Base base) {
			this.percent = percent;
			this.base = base;
		}
	}

	public PercentVal widthPercent;
	public PercentVal heightPercent;
	public PercentVal leftMarginPercent;
	public PercentVal topMarginPercent;
	public PercentVal rightMarginPercent;
	public PercentVal bottomMarginPercent;
	public PercentVal textSizePercent;

	/** The params as the layout file gave them, put back after each layout pass. */
	final ViewGroup.MarginLayoutParams original = new ViewGroup.MarginLayoutParams(0, 0);
	boolean saved;
}
