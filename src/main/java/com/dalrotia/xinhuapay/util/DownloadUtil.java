/*
 * Streams a URL's response body into a local file over HttpURLConnection, returning "1" on success
 * and "2" on any exception. It also offers an AsyncTask wrapper that reports that result through a
 * Handler, and a helper that creates and returns the app folder on external storage.
 */
package com.dalrotia.xinhuapay.util;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {
	/**
	 * 描述：下载文件. 
	 * @param strPath 下载路径
	 * @param fileName 保存路径
	 */
	public static String downloadFile(String strPath, String fileName) {

		InputStream inputStream = null;
		FileOutputStream fileOutputStream = null;
		try {
			URL url = new URL(strPath);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// getInputStream throws for HTTP error statuses, so those also end in the "2" branch.
			inputStream = conn.getInputStream();
			fileOutputStream = new FileOutputStream(new File(fileName));
			byte[] buffer = new byte[1024];
			int temp;
			// Copies in 1 KB chunks until read returns -1, writing only the count actually read
			// each time.
			while ((temp = inputStream.read(buffer)) != -1) {
				fileOutputStream.write(buffer, 0, temp);
			}
			fileOutputStream.flush();
			return "1";
		} catch (Exception e) {
			e.printStackTrace();
			return "2";
		} finally {
			// Both streams are closed on success and on failure.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (fileOutputStream != null) {
					fileOutputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 描述：异步下载文件.
	 * @param strPath 下载路径
	 * @param saveFileName 	保存路径
	 */
	public static void downloadFileAsync(String strPath, String saveFileName,
			Handler handler) {
		DownloadTask downloadTask = new DownloadTask(handler);
		// Parameter order matters: the URL goes first and the save path second, matching params[0]
		// and params[1] in DownloadTask.
		downloadTask.execute(strPath, saveFileName);
	}

	/**
	 * 
	 * 描述：返回根目录. 
	 */
	public static String getRootPath() {
		// The trailing slash lets callers append a file name directly. The folder is created on
		// first use.
		String rootPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/xinhuaPay/";
		File file = new File(rootPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		return rootPath;
	}
}
