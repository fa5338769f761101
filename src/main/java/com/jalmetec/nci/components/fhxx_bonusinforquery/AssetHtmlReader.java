/*
 * Reads a text file from the app's assets line by line into a StringBuffer, ending each line with
 * a newline, so lines "a" and "b" give "a\nb\n"; RecentBonusInfor uses it to load HTML templates.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 用于读取assets目录下的html文件,转换成StringBuffer,
 */
public class AssetHtmlReader {
	public static StringBuffer getHtml2String(Context context,
			String filename) {
		StringBuffer detailified = new StringBuffer();
		try {
			InputStream in = context.getAssets().open(filename);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			while (br.ready()) {
				String temp = br.readLine();
				if (temp != null)
					detailified.append(temp + "\n");
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return detailified;
	}
}
