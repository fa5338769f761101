/*
 * Moves a ZoomImageView down at constant velocity for a fixed time, reposting itself on the view's
 * handler each frame.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

/**
 * 拖拽动画
 *
 */
class ScrollAnimation implements Runnable {
	
	final ZoomImageView view;

	ScrollAnimation(ZoomImageView view, float f, long now, float velocityY) {
		this.view = view;
		this.duration = f;
		this.startTime = now;
		this.velocity = velocityY;
	}
	
	public void run() {
		//目标距离减去已移动距离
		long curTime;
		float t;
		curTime = System.currentTimeMillis();
		t= Math.min(duration, curTime - startTime);
		// Only the change since the last frame is applied: with velocity 0.5, a frame at t 160
		// after offset 50 moves 30.
		view.postTranslate(0,velocity*t-view.scrollOffsetY);
		view.scrollOffsetY = velocity*t;
		if(t<duration){
			view.handler.post(ScrollAnimation.this);
		}
	}

	private final float duration;

	private final long startTime;

	private final float velocity;

}
