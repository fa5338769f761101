/*
 * Animates a ZoomImageView's scale over time, reposting itself on the view's handler until
 * duration is reached.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

/**
 * 缩放动画
 *
 */
class ZoomAnimation implements Runnable {
	
	final ZoomImageView view;

	ZoomAnimation(ZoomImageView view,
			float v, long now, float targetZoom, float deltaScale,  float px, float py){
		this.view = view;
		this.duration = v;
		this.startTime = now;
		this.targetZoom = targetZoom;
		this.deltaScale = deltaScale;
		this.px = px;
		this.py = py;
	}
	
	@Override
	public void run() {
		long curTime = System.currentTimeMillis();
		float t = Math.min(duration, curTime - startTime);
		// Scale grows linearly from targetZoom: with targetZoom 1, deltaScale 0.005 and duration
		// 200, it ends at 2.0. Capping t makes the last frame land exactly there.
		float deltaZoom = targetZoom + t * deltaScale;
		
		//按已过时间插值缩放
		view.zoomTo(deltaZoom, px, py);
		
		if (t < duration) {
			view.handler.post(this);
		}
	}

	private final float duration;

	private final long startTime;

	private final float targetZoom;

	private final float deltaScale;

	private final float px;

	private final float py;

}
