/*
 * Fetches the URL into the loader's cache folder unless that file exists, decodes it, caches a
 * soft reference in the loader's memory map and posts itself to the main-thread handler, whose
 * second run only displays the bitmap. A failed fetch or decode ends after the first run and
 * leaves the view unchanged.
 */
package com.jalmetec.nci.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs twice: on a worker it fetches (or reads the cached file) and decodes, then on the UI
 * thread it sets the bitmap if the view still waits for this URL.
 */
class ImageLoadTask implements Runnable {

	final ImageLoader loader;
	private final String url;
	private final ImageView view;
	private Bitmap bitmap;

	ImageLoadTask(ImageLoader loader, String url, ImageView view) {
		this.loader = loader;
		this.url = url;
		this.view = view;
	}

	@Override
	public void run() {
		if (bitmap != null) {
			if (url.equals(view.getTag())) {
				view.setImageBitmap(bitmap);
			}
			return;
		}
		File file = new File(ImageLoader.cacheDir, url.substring(url.lastIndexOf('/') + 1));
		try {
			if (!file.exists()) {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				File temp = null;
				try {
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(30000);
					InputStream in = connection.getInputStream();
					try {
						// Downloading into a temp file in the same folder keeps a partial download
						// from being read as the cached image.
						temp = File.createTempFile("img", null, file.getParentFile());
						ImageUtils.copy(in, temp);
					} finally {
						in.close();
					}
					temp.renameTo(file);
				} finally {
					connection.disconnect();
					if (temp != null) {
						temp.delete();
					}
				}
			}
			bitmap = BitmapFactory.decodeFile(file.getPath());
		} catch (Exception e) {
			Log.w("ImageLoader", url + ": " + e);
			file.delete();
		}
		if (bitmap != null) {
			synchronized (loader.memory) {
				loader.memory.put(url, new SoftReference<Bitmap>(bitmap));
			}
			loader.handler.post(this);
		}
	}
}
