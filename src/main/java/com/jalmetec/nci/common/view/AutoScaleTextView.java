/*
 * Keeps one line of text inside the view's width by stepping its pixel size down from the
 * preferred size. Every change of size, text or width calls refitText. refitText measures with a
 * copy of the paint and applies the result through the superclass setter, so preferredTextSize
 * keeps the size that was asked for.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line text whose size shrinks until the text fits its width, down to a minimum size.
 */
public class AutoScaleTextView extends TextView {

	private float minTextSize;
	private float preferredTextSize;

	public AutoScaleTextView(Context context) {
		this(context, null);
	}

	public AutoScaleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		preferredTextSize = getTextSize();
		// The default minimum is half the starting size; for example, 40 px gives 20 px.
		minTextSize = preferredTextSize / 2;
		setSingleLine();
	}

	/** In sp, as setTextSize takes it. */
	public void setMinTextSize(float minTextSize) {
		this.minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize,
				getResources().getDisplayMetrics());
		refitText(getWidth());
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		// Records the requested size before refitting, because refitText always starts from
		// preferredTextSize.
		preferredTextSize = getTextSize();
		refitText(getWidth());
	}

	private void refitText(int width) {
		int available = width - getPaddingLeft() - getPaddingRight();
		// Before layout the width is 0, so no fitting happens until onSizeChanged.
		if (available <= 0) {
			return;
		}
		// A copy, so trial sizes never touch the paint the view draws with.
		Paint paint = new Paint(getPaint());
		float size = preferredTextSize;
		paint.setTextSize(size);
		String text = getText().toString();
		// Shrinks 1 px at a time (for example 40, 39, 38 …) and stops when the text fits or the
		// minimum is reached.
		while (size > minTextSize && paint.measureText(text) > available) {
			size = Math.max(minTextSize, size - 1);
			paint.setTextSize(size);
		}
		// Calls super so this override neither overwrites preferredTextSize nor refits again.
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		refitText(w);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		super.onTextChanged(text, start, before, after);
		refitText(getWidth());
	}
}
