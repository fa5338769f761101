/*
 * Date and time formatting helpers built on SimpleDateFormat and Calendar, using the device's
 * default time zone and locale. Each method creates its own formatter and Calendar per call, and
 * no state is shared. The period methods move a Calendar for now to the first or last day of the
 * current week (Monday to Sunday), month, quarter, half year or year, and return that day as
 * yyyy-MM-dd. The rest format the current time, a millisecond value or a count of seconds.
 */
package com.taltator.healthrun.sport.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {
	/**
	 * 格式化消息时间：今天显示上午/下午时间，今年显示月日，否则显示年月日
	 */
	public static String formatMessageTime(String str) {
		// Expects input starting "yyyy-MM-dd HH:mm". A null, too-short or non-numeric string falls
		// into the catch and yields "".
		try {
			String nowTime = getStringNowDate();// 当前时间
			// Today's entries show the clock time with 24-hour hours kept: "14:05" becomes
			// 下午14:05, and "09:30" drops its leading zero to become 上午9:30.
			if (str.contains(nowTime)) {
				if (Integer.parseInt(str.substring(11, 13)) >= 12) {
					return "下午" + str.substring(11, 16);
				} else if (Integer.parseInt(str.substring(11, 13)) >= 10) {
					return "上午" + str.substring(11, 16);
				} else {
					return "上午" + str.substring(12, 16);
				}
			} else if (str.contains(nowTime.substring(0, 4))) {
				if (Integer.parseInt(str.substring(5, 7)) >= 10) {
					return str.substring(5, 10).replace("-", "月") + "日";
				} else {
					return str.substring(6, 10).replace("-", "月") + "日";
				}
			} else {
				return str.substring(0, 10).replaceFirst("-", "年").replace("-", "月") + "日";
			}
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 将秒数转换成 H:mm:ss
	 */
	public static String getTimeForShow(int time) {
		// Example: 3725 s gives second 5, then 62 minutes, split into hour 1 and minute 2, so
		// "1:02:05". Hours are not padded and not capped at 24.
		int second = time % 60;
		time = time / 60;
		int minute;
		int hour = 0;
		if (time >= 60) {
			hour = time / 60;
			time = time % 60;
		}
		minute = time;

		return String.format("%1$01d:%2$02d:%3$02d", hour, minute, second);
	}

	/** 获取系统当前日期 */
	public static String getStringNowDate() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/** 获取系统年份 */
	public static String getStringNowYear() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy");
		return format.format(date);
	}

	/** 获取系统当前日期 和当前时间 yyyy-MM-dd HH:mm:ss*/
	public static String getStringDate() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}
	
	/** 获取系统当前日期 和当前时间 yyyy-MM-dd HH:mm:ss:SSS*/
	public static String getStringDateMillis() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
		return format.format(date);
	}

	/** 获取当前日期 yyyy-MM-dd */
	public static String getStringNowTime() {
		Date date = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}

	/** 获取当前时间 yyyyMMddHHmmss */
	public static String getPictureDate() {
		java.util.Date date = new java.util.Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		return format.format(date);
	}

	// 获取本周的开始时间
	public static String getCurrentWeekDayStartTime() {

		Calendar c = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 and mapping
			// Sunday to 7 gives Monday = 1. Stepping back weekday − 1 days lands on Monday;
			// Wednesday (3) moves back 2.
			int weekday = c.get(Calendar.DAY_OF_WEEK) - 1;
			if (weekday == 0)
				weekday = 7;
			c.add(Calendar.DATE, -weekday + 1);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return format.format(c.getTime());
	}

	// 本月的开始时间
	public static String getCurrentMonthStartTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			c.set(Calendar.DAY_OF_MONTH, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 返回本周结束时间
	public static String getCurrentWeekDayEndTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			int weekday = c.get(Calendar.DAY_OF_WEEK) - 1;
			if (weekday == 0)
				weekday = 7;
			// Same numbering as the week start. Moving forward 7 − weekday days lands on Sunday;
			// Wednesday moves forward 4.
			c.add(Calendar.DATE, -weekday + 7);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 本月结束时间
	public static String getCurrentMonthEndTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// Going to day 1 first keeps the month step from overflowing into a short month. The
			// next month's first day minus one day is this month's last day.
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.add(Calendar.MONTH, 1);
			c.add(Calendar.DAY_OF_MONTH, -1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 本季度的开始时间
	public static String getCurrentQuarterStartTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int currentMonth = c.get(Calendar.MONTH) + 1;
		try {
			// Calendar months are zero-based, so quarters start at months 0, 3, 6 and 9; May
			// (month 5) maps to 3, April.
			if (currentMonth >= 1 && currentMonth <= 3)
				c.set(Calendar.MONTH, 0);
			else if (currentMonth >= 4 && currentMonth <= 6)
				c.set(Calendar.MONTH, 3);
			else if (currentMonth >= 7 && currentMonth <= 9)
				c.set(Calendar.MONTH, 6);
			else if (currentMonth >= 10 && currentMonth <= 12)
				c.set(Calendar.MONTH, 9);
			c.set(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	/**
	 * 返回本季度结束时间
	 */
	public static String getCurrentQuarterEndTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int currentMonth = c.get(Calendar.MONTH) + 1;
		try {
			// Each quarter's last month has a fixed length of 31, 30, 30 or 31 days, so the day is
			// set directly.
			if (currentMonth >= 1 && currentMonth <= 3) {
				c.set(Calendar.MONTH, 2);
				c.set(Calendar.DATE, 31);
			} else if (currentMonth >= 4 && currentMonth <= 6) {
				c.set(Calendar.MONTH, 5);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 7 && currentMonth <= 9) {
				c.set(Calendar.MONTH, 8);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 10 && currentMonth <= 12) {
				c.set(Calendar.MONTH, 11);
				c.set(Calendar.DATE, 31);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 获得本年的开始时间
	public static String getCurrentYearStartTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {
			c.set(Calendar.MONTH, 0);
			c.set(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 返回本年的结束时间
	public static String getCurrentYearEndTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		try {

			c.set(Calendar.MONTH, 11);
			c.set(Calendar.DATE, 31);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 返回本半年开始时间
	public static String getHalfYearStartTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int currentMonth = c.get(Calendar.MONTH) + 1;
		try {
			// Half years start at month 0 (January) or 6 (July).
			if (currentMonth >= 1 && currentMonth <= 6)
				c.set(Calendar.MONTH, 0);
			else if (currentMonth >= 7 && currentMonth <= 12)
				c.set(Calendar.MONTH, 6);
			c.set(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	// 返回本半年结束时间
	public static String getHalfYearEndTime() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		int currentMonth = c.get(Calendar.MONTH) + 1;
		try {
			if (currentMonth >= 1 && currentMonth <= 6) {
				c.set(Calendar.MONTH, 5);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 7 && currentMonth <= 12) {
				c.set(Calendar.MONTH, 11);
				c.set(Calendar.DATE, 31);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return formatter.format(c.getTime());
	}

	/**
	 * 将 yyyy-MM-dd 格式的日期转换为 yyyy.M.d
	 */
	public static String getDateStringTime(String time) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String date = "";
		try {
			// A parse failure is printed and leaves the result as "". Leading zeros are dropped
			// from month and day, so 03 and 07 become 3 and 7.
			Date time_date = format.parse(time);
			format = new SimpleDateFormat("yyyy.M.d");
			date = format.format(time_date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * 时间戳转换
	 */
	public static String getDateTimeByMillisecond(String millisecond) {
		// A non-numeric string throws NumberFormatException, which is not caught. Only the time of
		// day is returned; the date part is dropped.
		Date date = new Date(Long.valueOf(millisecond));
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		String dateString = sdf.format(date);
		return dateString;
	}
	
	/**
	 * Reads the value as epoch milliseconds; SaveSportInfoUtil passes the action id here to get
	 * the run's date for the daily count.
	 */
	public static String getStringNowDate(long action_id){
        Date date = new Date(action_id);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
