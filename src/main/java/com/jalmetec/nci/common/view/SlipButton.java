/*
 * Draws a track image with a square knob at its left or right end, and flips its state on each
 * touch release. setImage must be called before anything shows: until then the view measures zero
 * and draws nothing. The listener receives the name given with it and the new state.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-state slider: a track image with a knob image for each state, unchecked at the left and
 * checked at the right. A tap flips it and tells the listener.
 */
public class SlipButton extends View {

	private Drawable track;
	private Drawable offKnob;
	private Drawable onKnob;
	private boolean checked;
	private String name;
	private OnValueChangedListener listener;

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImage(int trackId, int offId, int onId) {
		track = getResources().getDrawable(trackId);
		offKnob = getResources().getDrawable(offId);
		onKnob = getResources().getDrawable(onId);
		// New images may change the intrinsic size, so both a new measure and a redraw are
		// requested.
		requestLayout();
		invalidate();
	}

	public void SetOnChangedListener(String name, OnValueChangedListener listener) {
		this.name = name;
		this.listener = listener;
	}

	public boolean isChecked() {
		return checked;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Sized to the track's own size unless the parent's spec says otherwise.
		int width = track == null ? 0 : track.getIntrinsicWidth();
		int height = track == null ? 0 : track.getIntrinsicHeight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// setImage sets all three images together, so checking the track also covers the knobs.
		if (track == null) {
			return;
		}
		track.setBounds(0, 0, getWidth(), getHeight());
		track.draw(canvas);
		Drawable knob = checked ? onKnob : offKnob;
		int size = getHeight();
		// The knob is a square as tall as the view. For example, at 100 by 40 it spans 60 to 100
		// when checked and 0 to 40 otherwise.
		int left = checked ? getWidth() - size : 0;
		knob.setBounds(left, 0, left + size, size);
		knob.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any release flips the state, wherever the finger went during the touch.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			checked = !checked;
			invalidate();
			if (listener != null) {
				listener.OnChanged(name, checked);
			}
		}
		// Returns true for ACTION_DOWN too; without that, the release would not arrive here.
		return true;
	}
}
