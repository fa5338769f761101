package com.jalmetec.nci.components.customer_action_list;

import android.graphics.Bitmap;

/**
 * Receives a finished bitmap; ImageLoadHandler passes the task key as the url argument.
 */
public interface ImageLoadListener {
	void imageLoaded(String url, Bitmap bitmap);
}
