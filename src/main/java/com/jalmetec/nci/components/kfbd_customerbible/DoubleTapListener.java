/*
 * Toggles the zoom of the gallery's selected page on a double tap. A page scaled beyond its fit
 * ratio animates back to that ratio, and any other page animates to 1.00; both use the screen
 * centre as pivot and 200f as the last argument.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 用户监听器：双击监听
 *
 */
class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	
	final MyGallery gallery;

	DoubleTapListener(MyGallery gallery){
		this.gallery = gallery;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e){
		View curView = gallery.getSelectedView();
		// The selected view is also stored in gallery.currentImageView, the same field the pinch
		// listener writes. A selected view that is not a ZoomImageView is left alone, yet the tap
		// still counts as handled.
		if(curView instanceof ZoomImageView){
			gallery.currentImageView = (ZoomImageView) curView;
			if(gallery.currentImageView.getScale()>gallery.currentImageView.getScaleRate()){
				//双击缩放到适配比例
				gallery.currentImageView.zoomTo(gallery.currentImageView.getScaleRate(), ManualBibleActivity.screenWidth/2, ManualBibleActivity.screenHeight/2, 200f);
			}else{
				//双击恢复到原始比例
				gallery.currentImageView.zoomTo(1.00f, ManualBibleActivity.screenWidth/2, ManualBibleActivity.screenHeight/2, 200f);
			}
		}
		return true;
	}

}
