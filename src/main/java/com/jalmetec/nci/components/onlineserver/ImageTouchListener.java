/*
 * Pans and pinch-zooms a MyImageView by rebuilding its matrix on each touch event, and reports
 * short one-finger taps through the view's imageClickListener. A first finger down saves the
 * matrix into savedMatrix and records the start point. Each move then resets the matrix to that
 * snapshot and adds either a translation (touchMode 1) or a scale about midPoint (touchMode 2).
 * All gesture state lives in fields of the shared MyImageView. Every event ends by applying the
 * matrix and calling restoreScale, and is always consumed.
 */
package com.jalmetec.nci.components.onlineserver;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener implements View.OnTouchListener {
	final MyImageView imageView;

	ImageTouchListener(MyImageView imageView) {
		super();
		this.imageView = imageView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 设置缩放的图片
		this.imageView.setScaleType(ImageView.ScaleType.MATRIX);
		switch (event.getAction() & MotionEvent.ACTION_MASK) {// 将手指的事件进行判断
		case MotionEvent.ACTION_DOWN:// 当手指按下的时候 根据MotionEvent中定义一些常量，来处理手指按下时的动作
			// 把是否缩放设为true
			this.imageView.isScaled = true;
			// 记录按下的时间
			imageView.lastClickTime = System.currentTimeMillis();
			Log.i("ontouch", "down");
			// 取出图片
			BitmapDrawable drawable = (BitmapDrawable) this.imageView
					.getDrawable();
			if (drawable != null) {
				this.imageView.bitmap = drawable.getBitmap();
			}
			if (this.imageView.bitmap != null) {
				this.imageView.center(true, true);
			}
			this.imageView.savedMatrix.set(this.imageView.matrix);// 设置图片的显示矩阵
			this.imageView.startPoint.set(event.getX(), event.getY());// 设置点击的点
			this.imageView.touchMode = 1;// 设置触摸模式为拖动
			break;
		case MotionEvent.ACTION_POINTER_DOWN:// 第二个手指按下时 将触摸模式设为缩放
			this.imageView.isScaled = false;// 设置缩放的标志为false
			this.imageView.currentScale = this.imageView.spacing(event);
			// At 10f or less, touchMode keeps its value from ACTION_DOWN, so the gesture goes on
			// panning.
			if (this.imageView.spacing(event) > 10f) {
				this.imageView.savedMatrix.set(this.imageView.matrix);
				this.imageView.midPoint(this.imageView.midPoint, event);
				this.imageView.touchMode = 2;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			this.imageView.touchMode = 0;// 设置触摸模式为无
			break;
		case MotionEvent.ACTION_UP:// 当点击结束时
			Log.i("ontouch", "up");
			// A tap needs touchMode still 1 and no second finger, plus either no move since this
			// down (lastTapTime then predates lastClickTime) or a last move within 100 ms of it.
			// For example, a down at 1000 and a last move at 1050 give 50, so the listener fires;
			// a last move at 1200 gives 200, so it does not.
			if (this.imageView.lastTapTime - this.imageView.lastClickTime < 0
					|| this.imageView.lastTapTime - this.imageView.lastClickTime < 100) {
				if (this.imageView.touchMode == 1) {
					if (this.imageView.isScaled) {
						if (this.imageView.imageClickListener != null) {
							this.imageView.imageClickListener
									.onClickImagView();
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:// 当触摸后 手指在屏幕上移动时
			this.imageView.lastTapTime = System.currentTimeMillis();
			Log.i("ontouch", "move");
			if (this.imageView.touchMode == 1) {// 如果是拖动
				this.imageView.matrix.set(this.imageView.savedMatrix);// 在原有图片大小的基础上加上拖动后的距离
				this.imageView.matrix.postTranslate(
						(float) event.getX() - this.imageView.startPoint.x,
						(float) event.getY() - this.imageView.startPoint.y);
			} else if (this.imageView.touchMode == 2) {
				float newDist = this.imageView.spacing(event);
				if (newDist > 10f) {
					this.imageView.matrix.set(this.imageView.savedMatrix);
					// currentScale holds the finger distance at pinch start, and the ratio is
					// applied to savedMatrix, so it never compounds: a start of 200 and a current
					// spacing of 300 give 1.5.
					float tScale = newDist / this.imageView.currentScale;// 通过前后两次触摸点的距离，求出倍率
					this.imageView.matrix.postScale(tScale, tScale,
							this.imageView.midPoint.x,
							this.imageView.midPoint.y);// 当移动时 设置缩放倍率
				}
			}
			break;
		}
		this.imageView.setImageMatrix(this.imageView.matrix);// 显示这个Matrix
		this.imageView.restoreScale();
		return true;
	}
}
