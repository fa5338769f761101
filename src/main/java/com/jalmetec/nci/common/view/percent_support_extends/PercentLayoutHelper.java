/*
 * Turns the percent attributes of a layout's children into pixel sizes. getPercentLayoutInfo
 * parses them once from each child's attributes into a PercentLayoutInfo, which the child's params
 * hold. On each measure, adjustChildren saves the child's own params once and overwrites them with
 * pixel values. handleMeasuredStateTooSmall can fall back to wrap_content after measuring, and
 * restoreOriginalParams writes the saved values back so the next pass starts from them.
 */
package com.jalmetec.nci.common.view.percent_support_extends;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * Sizes the children of a percent layout: before each measure their params are set from their
 * percents, after layout the given params are put back.
 */
public class PercentLayoutHelper {

	/**
	 * The layout whose children are sized; its padding is subtracted from the space that percents
	 * count against.
	 */
	private final ViewGroup host;

	public PercentLayoutHelper(ViewGroup host) {
		this.host = host;
	}

	/** Lets a child leave out layout_width/layout_height when a percent gives them. */
	public static void fetchWidthAndHeight(ViewGroup.LayoutParams params, TypedArray array,
			int widthAttr, int heightAttr) {
		// With a default of 0, a missing layout_width or layout_height gives 0 instead of an
		// error.
		params.width = array.getLayoutDimension(widthAttr, 0);
		params.height = array.getLayoutDimension(heightAttr, 0);
	}

	public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
		PercentLayoutInfo info = new PercentLayoutInfo();
		info.widthPercent = value(array, R.styleable.PercentLayout_Layout_layout_widthPercent, PercentLayoutInfo.Base.W);
		info.heightPercent = value(array, R.styleable.PercentLayout_Layout_layout_heightPercent, PercentLayoutInfo.Base.H);
		// One margin for all sides; each side's own attribute wins over it, through or.
		PercentLayoutInfo.PercentVal margin = value(array, R.styleable.PercentLayout_Layout_layout_marginPercent, PercentLayoutInfo.Base.W);
		info.leftMarginPercent = or(value(array, R.styleable.PercentLayout_Layout_layout_marginLeftPercent, PercentLayoutInfo.Base.W), margin);
		info.topMarginPercent = or(value(array, R.styleable.PercentLayout_Layout_layout_marginTopPercent, PercentLayoutInfo.Base.H), margin);
		info.rightMarginPercent = or(value(array, R.styleable.PercentLayout_Layout_layout_marginRightPercent, PercentLayoutInfo.Base.W), margin);
		info.bottomMarginPercent = or(value(array, R.styleable.PercentLayout_Layout_layout_marginBottomPercent, PercentLayoutInfo.Base.H), margin);
		// Text size counts against the screen height unless the value names another base.
		info.textSizePercent = value(array, R.styleable.PercentLayout_Layout_layout_textSizePercent, PercentLayoutInfo.Base.SH);
		array.recycle();
		boolean any = info.widthPercent != null || info.heightPercent != null || info.leftMarginPercent != null
				|| info.topMarginPercent != null || info.rightMarginPercent != null
				|| info.bottomMarginPercent != null || info.textSizePercent != null;
		// Returns null when no percent attribute is set, so infoOf finds nothing and the child is
		// left as it is.
		return any ? info : null;
	}

	private static PercentLayoutInfo.PercentVal or(PercentLayoutInfo.PercentVal value, PercentLayoutInfo.PercentVal fallback) {
		return value != null ? value : fallback;
	}

	/** "25%", "25%w", "25%h", "25%sw" or "25%sh"; a bare fraction counts against the default base. */
	static PercentLayoutInfo.PercentVal value(TypedArray array, int index, PercentLayoutInfo.Base base) {
		String text = array.getString(index);
		// Anything else, including a missing attribute, gives null.
		if (text == null || !text.matches("\\s*[0-9.]+\\s*%\\s*(w|h|sw|sh)?\\s*")) {
			return null;
		}
		// "25%" splits to just "25", because trailing empty parts are dropped, so the default base
		// stays. "30%sw" splits to "30" and "sw", giving base SW and 0.3.
		String[] parts = text.trim().split("%");
		if (parts.length > 1 && parts[1].trim().length() > 0) {
			base = PercentLayoutInfo.Base.valueOf(parts[1].trim().toUpperCase());
		}
		return new PercentLayoutInfo.PercentVal(Float.parseFloat(parts[0].trim()) / 100f, base);
	}

	private int size(PercentLayoutInfo.PercentVal value, int width, int height) {
		DisplayMetrics metrics = host.getResources().getDisplayMetrics();
		// For example, 0.25 of a width of 960 gives 240. SW and SH use the screen's pixel size
		// instead of the layout's.
		switch (value.base) {
		case W:
			return (int) (value.percent * width);
		case H:
			return (int) (value.percent * height);
		case SW:
			return (int) (value.percent * metrics.widthPixels);
		default:
			return (int) (value.percent * metrics.heightPixels);
		}
	}

	public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
		// For example, a spec size of 1000 with 20 px padding on each side leaves 960.
		int width = View.MeasureSpec.getSize(widthMeasureSpec) - host.getPaddingLeft() - host.getPaddingRight();
		int height = View.MeasureSpec.getSize(heightMeasureSpec) - host.getPaddingTop() - host.getPaddingBottom();
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			PercentLayoutInfo info = infoOf(child);
			if (info == null) {
				continue;
			}
			ViewGroup.LayoutParams params = child.getLayoutParams();
			// The originals are saved only on the first pass, since later passes would find the
			// params already changed by percents.
			if (!info.saved) {
				info.original.width = params.width;
				info.original.height = params.height;
				if (params instanceof ViewGroup.MarginLayoutParams) {
					ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
					info.original.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
				}
				info.saved = true;
			}
			if (info.widthPercent != null) {
				params.width = size(info.widthPercent, width, height);
			}
			if (info.heightPercent != null) {
				params.height = size(info.heightPercent, width, height);
			}
			if (params instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
				if (info.leftMarginPercent != null) {
					m.leftMargin = size(info.leftMarginPercent, width, height);
				}
				if (info.topMarginPercent != null) {
					m.topMargin = size(info.topMarginPercent, width, height);
				}
				if (info.rightMarginPercent != null) {
					m.rightMargin = size(info.rightMarginPercent, width, height);
				}
				if (info.bottomMarginPercent != null) {
					m.bottomMargin = size(info.bottomMarginPercent, width, height);
				}
			}
			// Set in pixels; for example, 3%sh on a 1920 px tall screen gives 57 px.
			if (info.textSizePercent != null && child instanceof TextView) {
				((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size(info.textSizePercent, width, height));
			}
		}
	}

	public void restoreOriginalParams() {
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			PercentLayoutInfo info = infoOf(child);
			if (info == null || !info.saved) {
				continue;
			}
			ViewGroup.LayoutParams params = child.getLayoutParams();
			// Undoes the percent sizes so the params again hold the layout's own values.
			params.width = info.original.width;
			params.height = info.original.height;
			if (params instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams) params).setMargins(info.original.leftMargin,
						info.original.topMargin, info.original.rightMargin, info.original.bottomMargin);
			}
		}
	}

	/**
	 * A child measured smaller than its content while sized by percent gets its content size
	 * (wrap_content) back; true when the host must measure again.
	 */
	public boolean handleMeasuredStateTooSmall() {
		boolean again = false;
		for (int i = 0; i < host.getChildCount(); i++) {
			View child = host.getChildAt(i);
			PercentLayoutInfo info = infoOf(child);
			if (info == null) {
				continue;
			}
			ViewGroup.LayoutParams params = child.getLayoutParams();
			// Applies only when the child was wrap_content in the layout and the measure flagged
			// it too small. The percent width is then replaced by wrap_content.
			if (info.widthPercent != null && info.original.width == ViewGroup.LayoutParams.WRAP_CONTENT
					&& (child.getMeasuredWidthAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
				params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				again = true;
			}
			if (info.heightPercent != null && info.original.height == ViewGroup.LayoutParams.WRAP_CONTENT
					&& (child.getMeasuredHeightAndState() & View.MEASURED_STATE_TOO_SMALL) != 0) {
				params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				again = true;
			}
		}
		// When this is true, the caller must measure again for the wrap_content sizes to take
		// effect.
		return again;
	}

	private static PercentLayoutInfo infoOf(View child) {
		Object params = child.getLayoutParams();
		// Only params that implement PercentLayoutHolder carry percents; all other children are
		// skipped.
		return params instanceof PercentLayoutHolder ? ((PercentLayoutHolder) params).getPercentLayoutInfo() : null;
	}
}
