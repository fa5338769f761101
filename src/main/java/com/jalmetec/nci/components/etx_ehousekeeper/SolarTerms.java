package com.jalmetec.nci.components.etx_ehousekeeper;

import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 二十四节气：某一公历年中各节气的日期
 */
public class SolarTerms {

	/** The 24 terms in the order they fall in a solar year, from 小寒 in January to 冬至 in December. */
	public static String[] solarTermNames = { "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
			"立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬",
			"小雪", "大雪", "冬至" };

	/**
	 * The day of each term of the year as "month:day" (no leading zeros), in the order of
	 * solarTermNames: 2024 gives "1:6" for 小寒 and "12:21" for 冬至.
	 */
	public static String[] genSolarTermsDays(int year) {
		// the lunar year around mid-year spans the whole solar year
		List<String> days = new ArrayList<String>();
		List<Solar> terms = new ArrayList<Solar>(Solar.fromYmd(year, 7, 1).getLunar().getJieQiTable().values());
		Collections.sort(terms, new Comparator<Solar>() {
			@Override
			public int compare(Solar a, Solar b) {
				return a.toYmd().compareTo(b.toYmd());
			}
		});
		for (Solar term : terms) {
			if (term.getYear() == year) {
				days.add(term.getMonth() + ":" + term.getDay());
			}
		}
		return days.toArray(new String[days.size()]);
	}
}
