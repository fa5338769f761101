/*
 * Loads images by first looking in an in-memory soft-reference cache, then in a file in the
 * external cache directory, and finally by queuing a download. The constructor starts one
 * ImageDownloadThread, which drains the queue and posts each result to an ImageLoadHandler built
 * from the given listener. loadImage queues work and wakes that thread; quit clears running and
 * wakes it so it can exit.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ImageLoader {
	private Context context;
	/**
	 * Shared with the download thread, which removes from the front while loadImage appends.
	 */
	ArrayList<ImageTask> taskQueue;
	boolean running;
	/**
	 * Filled only by the download thread; a hit whose soft reference has been cleared falls
	 * through to the file check.
	 */
	HashMap<String, SoftReference<Bitmap>> memoryCache;
	/**
	 * Holds the last ListView passed to loadImage and decides how ImageLoadHandler delivers
	 * results.
	 */
	ListView listView;
	Handler handler;
	private Thread loaderThread;

	public ImageLoader(Context context, ImageLoadListener listener) {
		this.context = context;
		running = true;
		taskQueue = new ArrayList<ImageTask>();
		memoryCache = new HashMap<String, SoftReference<Bitmap>>();
		handler = new ImageLoadHandler(this, listener);
		loaderThread = new ImageDownloadThread(this, context);
		loaderThread.start();

	}

	/**
	 * The options decode at half width and height with 2 bytes per pixel. For example, an 800x600
	 * image becomes 400x300, or 240000 bytes, and decoding uses a 102400-byte temp buffer. Errors
	 * are printed and null is returned.
	 */
	Bitmap decodeStream(InputStream inputStream) {

		Bitmap bitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTempStorage = new byte[100 * 1024];
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inPurgeable = true;
			options.inSampleSize = 2;
			options.inInputShareable = true;
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Same decode options as decodeStream. Only a missing file is caught, which yields null, and
	 * the stream is always closed.
	 */
	private Bitmap decodeFile(File file) {

		Bitmap bitmap = null;
		FileInputStream in = null;
		try {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTempStorage = new byte[100 * 1024];
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inPurgeable = true;
			options.inSampleSize = 2;
			options.inInputShareable = true;

			in = new FileInputStream(file);
			bitmap = BitmapFactory
					.decodeStream(in, null, options);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	/**
	 * Returns a bitmap from memory or the file cache at once. Otherwise it queues a download and
	 * returns null, and the bitmap later reaches the listener through the handler.
	 */
	public Bitmap loadImage(String strUrl, String strFileName, ListView view) {

		this.listView = view;

		if (memoryCache.containsKey(strFileName)) {
			Bitmap bitmap = memoryCache.get(strFileName).get();
			if (bitmap != null) {
				return bitmap;
			}
		}
		File file = new File(context.getExternalCacheDir(), strFileName);
		if (file.exists()) {
			Bitmap bitmap = decodeFile(file);
			if (bitmap != null) {
				return bitmap;
			}
		}

		ImageTask task = new ImageTask(this);
		task.key = strFileName;
		task.url = strUrl;
		// ImageTask equality compares only key, so a second request for a key already queued is
		// dropped even if its URL differs.
		if (taskQueue.contains(task))
			return null;
		taskQueue.add(task);

		synchronized (loaderThread) {
			try {
				loaderThread.notify();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Unlike the ListView overload, a memory or file hit does not return early. It sets the bitmap
	 * and still continues to queue a download and set the default background.
	 */
	public void loadImage(String strUrl, String strFileName, ImageView view,
			int defaultResId) {

		System.out.println("图片url：+++++" + strUrl + "\n图片文件名：+++++" + strFileName);

		if (memoryCache.containsKey(strFileName)) {
			Bitmap bitmap = memoryCache.get(strFileName).get();
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
			}
		}

		File file = new File(context.getExternalCacheDir(), strFileName);
		if (file.exists()) {
			System.out.println("外部文件存储中获取图片viewpager");
			Bitmap bitmap = decodeFile(file);
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
			}
		}

		ImageTask task = new ImageTask(this);
		task.key = strFileName;
		task.url = strUrl;
		task.imageView = view;
		// The task carries the view, so ImageLoadHandler can set the bitmap on it when listView is
		// null.
		if (!taskQueue.contains(task)) {
			taskQueue.add(task);

			synchronized (loaderThread) {
				try {
					loaderThread.notify();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		view.setBackgroundResource(defaultResId);

	}

	/**
	 * Setting running to false before notify makes the woken thread exit both loops; a download
	 * already in progress finishes its current task first.
	 */
	public void quit() {
		Log.e("工作线程结束", "工作线程结束");
		running = false;
		synchronized (loaderThread) {
			loaderThread.notify();
		}
	}
}
