package com.jalmetec.nci.common.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into ImageViews off the UI thread. Downloads are kept in the cache
 * folder under the URL's file name (FileUtil.deleteFile removes them) and decoded bitmaps in
 * memory.
 */
public class ImageLoader {

	static File cacheDir;
	private static ImageLoader instance;

	final HashMap<String, SoftReference<Bitmap>> memory = new HashMap<String, SoftReference<Bitmap>>();
	final Handler handler = new Handler(Looper.getMainLooper());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	public static ImageLoader getNewInstance() {
		return new ImageLoader();
	}

	/**
	 * Shows the placeholder (0 = none) until the image has arrived. A view reused for another URL
	 * in the meantime keeps the newer one.
	 */
	public void loadImage(String url, ImageView view, int placeholder) {
		view.setTag(url);
		SoftReference<Bitmap> ref;
		synchronized (memory) {
			ref = memory.get(url);
		}
		if (ref != null && ref.get() != null) {
			view.setImageBitmap(ref.get());
			return;
		}
		if (placeholder != 0) {
			view.setImageResource(placeholder);
		}
		if (url == null || url.length() == 0) {
			return;
		}
		if (cacheDir == null) {
			cacheDir = new File(view.getContext().getCacheDir(), "images");
			cacheDir.mkdirs();
		}
		executor.execute(new ImageLoadTask(this, url, view));
	}
}
