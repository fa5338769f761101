/*
 * A TextView paints a filled circle behind its text inside a square view and shows a count.
 * setBackgroundColor recolours the circle instead of the view background.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextview extends TextView {
	private Paint paint = new Paint();

	PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
			Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);// 抗锯齿

	public CircleTextview(Context context) {
		super(context);
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
	}

	public CircleTextview(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
	}

	public CircleTextview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	/**
	 * 开启反锯齿，绘制一个圆形背景
	 */

	@Override
	public void draw(Canvas canvas) {

		canvas.setDrawFilter(drawFilter);
		// The circle is centred with a radius of a quarter of the larger side, so its diameter is
		// half the view: a 40 x 40 view gets radius 10.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(),
				getHeight()) / 4, paint);
		super.draw(canvas);

	}

	/**
	 * 设置一个正圆的id预留位
	 */

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int w = Math.max(this.getMeasuredWidth(), this.getMeasuredHeight());
		// Both sides take the larger measured size, so 30 x 40 becomes 40 x 40.
		setMeasuredDimension(w, w);

	}

	@Override
	public void setBackgroundColor(int color) {

		paint.setColor(color);

	}
	public void setNotifiText(int unreadcount) {
		// Zero or negative counts clear the text, while 3 shows "3".
		if (unreadcount <= 0) {
			setText("");
		} else {
			setText(unreadcount + "");
		}
	} 
}
