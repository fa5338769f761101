/*
 * File helpers built on the app folder on external storage. They read a text file into one string,
 * copy the bundled asset test.json to a given path, and append messages to log.txt, or to
 * paysdk.log when BankDictionary.enabled is set. Each method catches its IO errors and prints the
 * stack trace, so callers get null or nothing instead of an exception.
 */
package com.dalrotia.xinhuapay.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.dalrotia.xinhuapay.bank.BankDictionary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {
	public static String getRootPath() {

		// Same path as DownloadUtil.getRootPath. It ends with a slash, and the folder is created
		// if absent.
		String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xinhuaPay/";
		File file = new File(rootPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		return rootPath;
	}

	public static String readLoadFile(String fileUrl) {
		FileInputStream inputStream = null;
		BufferedReader bufferedReader = null;
		String result = null;
		try {
			inputStream = new FileInputStream(fileUrl);

			bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuffer sb = new StringBuffer();
			String data = null;
			// readLine strips line endings and lines are joined with no separator, so a file
			// holding "a" and "b" on two lines reads as "ab". An empty file gives "", and a
			// missing or unreadable file gives null.
			while ((data = bufferedReader.readLine()) != null) {
				sb.append(data);
			}
			result = sb.toString();
		}

		catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static void writeAssetcToLocal(Context context, String url) {
		InputStreamReader inputStream = null;
		FileWriter fileWriter = null;
		try {
			AssetManager am = context.getAssets();
			// The source is always the asset test.json, read as UTF-8; url is only the destination
			// path. FileWriter writes with the platform default charset, which is UTF-8 on
			// Android.
			inputStream = new InputStreamReader(am.open("test.json"), "utf-8");
			File file = new File(url);
			// FileWriter without the append flag overwrites any existing file at url.
			fileWriter = new FileWriter(file);
			char[] sb = new char[1024];
			int temp;
			while ((temp = inputStream.read(sb)) != -1) {
				fileWriter.write(sb, 0, temp);
			}
			fileWriter.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void writeFile(String message) {
		FileWriter fileWriter = null;
		try {
			File file = new File(getRootPath() + "log.txt");
			// Append mode adds to the file. Each message is followed by three newlines, leaving
			// two blank lines between entries.
			fileWriter = new FileWriter(file, true);

			fileWriter.write(message + "\n\n\n");
			fileWriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void writeFile(String message, String tag) {
		// Writes only when BankDictionary.enabled is true; otherwise the call does nothing.
		if (BankDictionary.enabled) {
			FileWriter fileWriter = null;
			try {
				File file = new File(getRootPath() + "paysdk.log");
				fileWriter = new FileWriter(file, true);

				fileWriter.write(message + "\n\n\n");
				fileWriter.flush();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fileWriter != null) {
						fileWriter.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
