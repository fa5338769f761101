/*
 * Holds one image view and one bitmap and, when run, gives the bitmap to the view, so it can be
 * posted to the thread that owns the view.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 为广告栏（广告公告）的图片控件设置图片内容。
 *
 */
class BillboardsBitmapUpdater implements Runnable {
	
	final Billboards billboards;
	
	private final Bitmap bitmap;
	private final ImageView imageView;
	
	BillboardsBitmapUpdater(Billboards billboards,
			ImageView imageView, Bitmap bitmap) {
		this.billboards = billboards;
		this.imageView = imageView;
		this.bitmap = bitmap;
	}
	
	@Override
	public void run() {
		imageView.setImageBitmap(bitmap);
	}
	
}
