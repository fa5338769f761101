package com.jalmetec.nci.components.etx_ehousekeeper;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

/**
 * 农历日期：公历年月日对应的农历文字
 */
public class ChineseDate {

	/**
	 * The lunar text of a solar date: the day ("初二", "廿八"), or on the first day of a lunar month
	 * the month ("正月", "闰四月"). With full, always month and day ("腊月初八").
	 */
	public String getLunarDate(int year, int month, int day, boolean full) {
		Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
		String monthName = lunar.getMonthInChinese() + "月";
		if (full) {
			return monthName + lunar.getDayInChinese();
		}
		return lunar.getDay() == 1 ? monthName : lunar.getDayInChinese();
	}
}
