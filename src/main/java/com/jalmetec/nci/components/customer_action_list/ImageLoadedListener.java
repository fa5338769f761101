/*
 * Receives each loaded picture with the row position string it was requested under. It finds the
 * ImageView tagged with that string and, if found, shows the picture in colour or grey and sets
 * the row's click listener.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ListView;

class ImageLoadedListener implements ImageLoadListener {
	final ActionListAdapter adapter;
	private final ListView listView;
	
	ImageLoadedListener(ActionListAdapter adapter,ListView listView) {
		this.adapter = adapter;
		this.listView = listView;
	}

	@Override
	public void imageLoaded(String position, Bitmap imageBitmap) {
		// findViewWithTag gives null when no row in the list currently carries that tag, and then
		// nothing changes.
		ImageView imageView = (ImageView) listView.findViewWithTag(position);
		System.out.println("position:"+position);
		if (imageView != null && imageBitmap != null) {
			System.out.println("position1:"+position);
			// activityType is not checked here; ActivityClickListener branches on it at tap time.
			if (adapter.getItem(Integer.parseInt(position)).getIsEnabled().equals("0")) {
				//当活动过期的时候，给出提示
				imageView.setImageBitmap(adapter.bitmap2Gray(imageBitmap));//过期活动设置成灰色图标  
				imageView.setOnClickListener(new ExpiredImageClickListener(this));
				}else{
				imageView.setImageBitmap(imageBitmap);
				imageView.setOnClickListener(new ActivityClickListener(this, position));
			}
		}
	}
}
