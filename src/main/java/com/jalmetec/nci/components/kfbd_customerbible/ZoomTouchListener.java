/*
 * Implements pinch zoom for the gallery's selected page. ACTION_DOWN records the page's scale and
 * clears the reference distance. The first two-finger move stores the finger distance, and later
 * moves scale by the ratio to it, about the fingers' midpoint.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.view.MotionEvent;
import android.view.View;

/**
 * 缩放视图触摸监听器
 *
 */
class ZoomTouchListener implements View.OnTouchListener {
	
	final MyGallery gallery;

	ZoomTouchListener(MyGallery gallery){
		this.gallery = gallery;
	}
	
	float startScale;
	
	float startDistance;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//如果双指拖动，则按双指距离计算原比例与当前两点距离的比例差，从而计算整体缩放
		View curView = gallery.getSelectedView();
		if(curView instanceof ZoomImageView){
			gallery.currentImageView = (ZoomImageView) curView;
			//按下时重置起始距离并记录当前缩放比例
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				startDistance = 0;
				startScale = gallery.currentImageView.getScale();
			}
			if(event.getAction()==MotionEvent.ACTION_MOVE&&event.getPointerCount()==2){
				float deltaX = event.getX(0)-event.getX(1);
				float deltaY = event.getY(0)-event.getY(1);
				float newDistance = (float)Math.sqrt(deltaX*deltaX+deltaY*deltaY);
				if(startDistance==0){
					startDistance = newDistance;
				}else{
					// With a start distance of 100, a current distance of 150 and a start scale of
					// 1.2, the result is 1.8. getX(1)+deltaX/2 is the midpoint.
					float curScale = newDistance/startDistance*startScale;
					gallery.currentImageView.zoomTo(curScale, event.getX(1)+deltaX/2, event.getY(1)+deltaY/2);
				}
			}
		}
		// Returning false leaves the event unconsumed, so the gallery's own touch handling still
		// runs.
		return false;
	}

}
