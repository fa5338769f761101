package com.jalmetec.nci.common.image;

import java.io.File;

public class FileUtil {

	/** Deletes a file ImageLoader cached under this name. */
	public static boolean deleteFile(String fileName) {
		return ImageLoader.cacheDir != null && new File(ImageLoader.cacheDir, fileName).delete();
	}
}
