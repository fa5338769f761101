package com.jalmetec.nci.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Bitmaps decoded from drawable resources, kept by resource id as soft references, and the
 * px/dip conversions that go with them.
 */
public class BitmapCache {

	private static final HashMap<Integer, SoftReference<Bitmap>> cache = new HashMap<Integer, SoftReference<Bitmap>>();

	/**
	 * Never null; the reference holds null when the resource is not a decodable image.
	 */
	public static synchronized SoftReference<Bitmap> getSoftBitmap(Context context, int resId) {
		SoftReference<Bitmap> ref = cache.get(resId);
		if (ref == null || ref.get() == null) {
			ref = new SoftReference<Bitmap>(BitmapFactory.decodeResource(context.getResources(), resId));
			cache.put(resId, ref);
		}
		return ref;
	}

	/** A bitmap decoded from a stream (an asset); not cached. */
	public static SoftReference<Bitmap> getSoftBitmap(InputStream in) {
		return new SoftReference<Bitmap>(BitmapFactory.decodeStream(in));
	}

	/**
	 * The resource bitmap scaled to the screen width, keeping its aspect ratio.
	 */
	public static Bitmap getBitMap2Size(Context context, int resId) {
		Bitmap bitmap = getSoftBitmap(context, resId).get();
		if (bitmap == null || bitmap.getWidth() == 0) {
			return bitmap;
		}
		int width = context.getResources().getDisplayMetrics().widthPixels;
		int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Only the bounds are decoded: outWidth and outHeight as the image would be loaded.
	 */
	public static BitmapFactory.Options getImageOption(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), resId, options);
		return options;
	}

	public static int px2dip(Context context, float pxValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
}
