/*
 * Turns two-finger gestures on the WebView into stepwise zoomIn and zoomOut calls. When the second
 * finger goes down, the start coordinates are stored on the activity. Each later move with exactly
 * two pointers compares the old and new finger distance, then makes the new points the start for
 * the next move. Returning false lets the WebView still handle each touch itself.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PinchZoomListener implements View.OnTouchListener {
	final WebviewDeviceIdActivity activity;

	PinchZoomListener(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 第二个手指按下
		case MotionEvent.ACTION_POINTER_2_DOWN:
			// Only a gesture with exactly two pointers records start points; a third finger leaves
			// the previous values in place.
			if (event.getPointerCount() == 2) {
				// 当有两个手指按在屏幕上时，记录两指的初始坐标
				for (int index = 0; index < event.getPointerCount(); index++) {
					// 坐标保存手指初始坐标值
					if (index == 0) {
						activity.startX1 = event.getX(index);
						activity.startY1 = event.getY(index);
					} else if (index == 1) {
						activity.startX2 = event.getX(index);
						activity.startY2 = event.getY(index);
					}
				}
			}
			break;
		// 多点移动
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() == 2) {
				// 保存手指的当前点
				for (int index = 0; index < event.getPointerCount(); index++) {
					// 保存移动之后的两个点坐标
					if (index == 0) {
						activity.curX1 = event.getX(index);
						activity.curY1 = event.getY(index);
					} else if (index == 1) {
						activity.curX2 = event.getX(index);
						activity.curY2 = event.getY(index);
					}
				}
				// 移动之前两个手指的距离
				float disOld = (float) Math.sqrt(Math.pow(activity.startX2
						- activity.startX1, 2)
						+ Math.pow(activity.startY2 - activity.startY1, 2));
				// 移动之后两个手指之间的距离
				float disNew = (float) Math.sqrt(Math.pow(activity.curX2
						- activity.curX1, 2)
						+ Math.pow(activity.curY2 - activity.curY1, 2));
				Log.d("onTouch", "disOld=" + disOld + "|disNew=" + disNew);
				// 距离减小，缩小
				if (disOld - disNew >= 25) {
					activity.webView.getSettings().setUseWideViewPort(true);
					activity.webView.zoomOut();
				}
				// 距离增大，放大
				else if (disNew - disOld >= 25) {
					activity.webView.getSettings().setUseWideViewPort(true);
					activity.webView.zoomIn();
				}
				// Start is reset after every two-pointer move, so each move is compared only with
				// the previous one, and a slow pinch whose steps stay under 25 px triggers no
				// zoom.
				activity.startX1 = activity.curX1;
				activity.startX2 = activity.curX2;
				activity.startY1 = activity.curY1;
				activity.startY2 = activity.curY2;
			}
			break;
		default:
			break;
		}
		return false;
	}
}
