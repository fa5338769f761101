/*
 * Lists the names of files directly inside one directory whose extension is jpg, png or bmp in any
 * letter case, skipping subdirectories.
 */
package com.taltator.healthrun.sport.util;

import java.io.File;
import java.util.ArrayList;

public class PictureUtil {
	/**
	 * 获取指定目录下的图片文件名
	 * 
	 * @param imgPath需要扫描的路径
	 * @return当前路径下的图片的名称String
	 */
	public static ArrayList<String> getImageNames(String imgPath) {
		File file;
		// list() returns null when the path is not a readable directory. The method then returns
		// null rather than an empty list.
		String[] names = new File(imgPath).list();  //列举此目录下的所有文件
		if (names != null) {
			ArrayList<String> allImgs = new ArrayList<String>();
			for (int i = 0; i < names.length; i++) {  //遍历所有文件
				file = new File(imgPath + "/" + names[i]);
				if (!file.isDirectory() && isImageFile(file.getName())) {   //如果是图片文件
					allImgs.add(file.getName());
				}
			}
			return allImgs;
		} else {
			return null;
		}
	}

	/**
	 * 判断是否是图片格式
	 * 
	 * @param pathname文件名
	 * @return 是否是图片格式
	 */
	private static boolean isImageFile(String pathname) {
		// Takes the text after the last dot, so "photo.JPG" yields "JPG" and matches. A name with
		// no dot is compared whole, so a file named "png" also counts.
		String tmp = pathname.substring(pathname.lastIndexOf(".") + 1, pathname.length());
		if (tmp.equalsIgnoreCase("jpg") || tmp.equalsIgnoreCase("png")
				|| tmp.equalsIgnoreCase("bmp")) {
			return true;
		}
		return false;
	}

}
