/*
 * Text view that draws a one-pixel black frame around itself and then its text; the SuppressLint
 * covers the Paint allocated on every draw.
 */
package com.jalmetec.nci.components.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("DrawAllocation")
public class BorderTextView extends TextView {
	private int borderWidth = 1;

	public BorderTextView(Context context) {
		super(context);
	}

	public BorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint localPaint = new Paint();
		localPaint.setColor(Color.BLACK);
		// The right and bottom edges are drawn at size minus borderWidth so they fall inside the
		// view: for a view 100 pixels wide, the right line sits at x 99.
		canvas.drawLine(0, 0, getWidth() - borderWidth, 0, localPaint);
		canvas.drawLine(0, 0, 0, getHeight() - borderWidth, localPaint);
		canvas.drawLine(getWidth() - borderWidth, 0, getWidth() - borderWidth,
				getHeight() - borderWidth, localPaint);
		canvas.drawLine(0, getHeight() - borderWidth, getWidth() - borderWidth,
				getHeight() - borderWidth, localPaint);
		// super.onDraw comes last so the text is painted over the lines.
		super.onDraw(canvas);
	}
}
