/*
 * Date helpers for the month grid: the number of days in a month, the weekday of a month's first
 * day, and the Gregorian leap-year test, with results stored in fields before they are returned.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import java.util.Calendar;

/**
 * @func 日历工具类
 * 闰年与否、确定月份天数、当月第一天的星期时间
 */
public class CalendarUtil {

    private int daysResult = 0;
    private int weekdayResult = 0;

    /**
     * 获取当前月份天数
     */
    public int getDaysOfMonth(boolean isLeapYear, int month){
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysResult = 31;
                break;
            case 2:
                if (isLeapYear) {
                    daysResult = 29;
                } else {
                    daysResult = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysResult = 30;
                break;
            // A month outside 1 to 12 returns whatever an earlier call left in daysResult, which
            // is 0 on a fresh instance.
            default:
                break;
        }
        return daysResult;
    }

    /**
     * 获取当前月第一天的星期
     */
    public int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7; adding 5 and taking mod 7 maps Monday to 0
        // and Sunday to 6.
        weekdayResult = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        return weekdayResult;
    }

    /**
     * 判断是否是闰年
     * @return boolean
     */
    public boolean isLeapYear(int year){
        return (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);
    }
}
