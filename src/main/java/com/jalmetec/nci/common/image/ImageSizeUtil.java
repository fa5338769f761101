package com.jalmetec.nci.common.image;

import android.content.Context;
import android.view.ViewGroup;

public class ImageSizeUtil {

	/**
	 * A size that follows the screen: widthRatio of the screen width, and heightRatio of that
	 * width as height.
	 */
	public static ViewGroup.LayoutParams getImageViewSize(Context context, float widthRatio, float heightRatio) {
		int width = (int) (ScreenUtils.getScreenWidth(context) * widthRatio);
		return new ViewGroup.LayoutParams(width, (int) (width * heightRatio));
	}
}
