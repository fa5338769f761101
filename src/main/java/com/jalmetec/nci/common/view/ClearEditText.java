/*
 * Shows the system delete icon as the right compound drawable only while the field has focus and
 * text, recomputing this on every focus change and text change. A release over the right padding
 * strip, where the icon sits, empties the text, and that change hides the icon again.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An input with a clear mark at its right end while it has focus and text; tapping the mark
 * empties it.
 */
public class ClearEditText extends EditText implements TextWatcher, EditText.OnFocusChangeListener {

	private Drawable clearMark;

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearMark = getResources().getDrawable(android.R.drawable.ic_delete);
		// setCompoundDrawables uses the drawable's own bounds, so they must be set first or the
		// icon is drawn at zero size.
		clearMark.setBounds(0, 0, clearMark.getIntrinsicWidth(), clearMark.getIntrinsicHeight());
		// Any later setOnFocusChangeListener call replaces this one, and the icon then no longer
		// follows focus.
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
		showClearMark(false);
	}

	private void showClearMark(boolean visible) {
		Drawable[] drawables = getCompoundDrawables();
		// Slot 2 is the right side; the other three slots keep what the layout gave them.
		setCompoundDrawables(drawables[0], drawables[1], visible ? clearMark : null, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			setText("");
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(android.view.View v, boolean hasFocus) {
		showClearMark(hasFocus && length() > 0);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		showClearMark(hasFocus() && text.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
