/*
 * A static holder whose field stays null until code assigns it.
 */
package com.misarel.safekeyboard;

public class Constants {
	/**
	 * 宿主应用的包名，键盘按名称查找其资源
	 */
	public static String MOTHER_PKGNAME;
}
