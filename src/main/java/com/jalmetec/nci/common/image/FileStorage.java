package com.jalmetec.nci.common.image;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Text kept in the app's private files under a name.
 */
public class FileStorage {

	/** The stored text, or null when nothing was stored under the name. */
	public static String readFiles(Context context, String name) {
		try {
			FileInputStream in = context.openFileInput(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static void writeFiles(Context context, String name, String content) {
		FileOutputStream out = null;
		try {
			out = context.openFileOutput(name, Context.MODE_PRIVATE);
			out.write(content.getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			// Do not leave partly written text behind; readFiles then reports nothing stored.
			context.deleteFile(name);
		}
	}
}
