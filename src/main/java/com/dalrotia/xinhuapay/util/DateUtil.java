/*
 * Date-string helpers that use Locale.CHINA patterns and create a new SimpleDateFormat on each
 * call, so no instance is shared between callers.
 */
package com.dalrotia.xinhuapay.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/**
	 * 服务端时间 yyyyMMddHHmmss 转为 yyyy-MM-dd HH:mm:ss，无法解析时原样返回
	 */
	public static String timeFormat(String time) {
		if (time == null) {
			return "";
		}
		try {
			// The input is trimmed before parsing. Null gives an empty string, and text that fails
			// to parse comes back unchanged and untrimmed. parse reads only the leading part, so
			// characters after the 14 digits are dropped.
			Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(time.trim());
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
		} catch (ParseException e) {
			return time;
		}
	}

	public static String getYMD() {
		return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date());
	}
}
