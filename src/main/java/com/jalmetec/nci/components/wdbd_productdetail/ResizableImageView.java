/*
 * Measures as a plain ImageView until it has a drawable, then fills the offered width and sets the
 * height from the drawable's intrinsic proportions.
 */
package com.jalmetec.nci.components.wdbd_productdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

	public ResizableImageView(Context context) {
		super(context);
	}

	public ResizableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Scale the height to keep the drawable's aspect ratio at the given width
		Drawable d = getDrawable();
		if(d!=null){
			int width = MeasureSpec.getSize(widthMeasureSpec);
			// Rounded up; e.g. width 300 with a 400 by 200 drawable gives ceil(300 * 200 / 400) =
			// 150.
			int height = (int)Math.ceil((float)width*(float)d.getIntrinsicHeight()/(float)d.getIntrinsicWidth());
			setMeasuredDimension(width, height);
		} else{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
