package com.jalmetec.nci.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Photos for upload: shrunk to at most 1280 px on the longer side and saved as JPEG; and images
 * downloaded into the app's folder of external storage.
 */
public class ImageUtils {

	private static final int MAX_SIZE = 1280;

	public static Bitmap revitionImageSize(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0) {
			throw new IOException("not an image: " + path);
		}
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}

	public static boolean saveBitmap2file(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return false;
		}
		try {
			FileOutputStream out = new FileOutputStream(path);
			boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
			return saved;
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean saveBitmap22file(Bitmap bitmap, String path) {
		return saveBitmap2file(bitmap, path);
	}

	/** Downloads url into the nci folder of external storage under the given name. */
	public void saveImage(String url, String name) throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), "nci");
		dir.mkdirs();
		InputStream in = new URL(url).openStream();
		try {
			copy(in, new File(dir, name));
		} finally {
			in.close();
		}
	}

	/** Writes the rest of in to file; in stays open. */
	static void copy(InputStream in, File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
		}
	}
}
