/*
 * Tests the calendar-and-reminder screen of module 9002. open() starts it on a given date through
 * a Bundle, and cell() reads the texts of a day's grid cell. The tests check lunar dates, solar
 * terms and server holidays in cells, opening a reminder's page, saving a memo that restarts the
 * screen with the new item, flinging across months and at the calendar's ends, a new intent's
 * date, and the date helper classes directly.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E贴心好管家 (its module row): the month with lunar dates and flags, a day's items, a new memo. */
@RunWith(RobolectricTestRunner.class)
public class EhousekeeperTest {

    private static EhousekeeperActivity open(int year, int month, int day) {
        Bundle date = new Bundle();
        date.putInt("year", year);
        date.putInt("month", month);
        date.putInt("day", day);
        // The year, month and day go to the screen as int extras in the Bundle.
        return ChangeFlow.open(ChangeFlow.loggedIn(), "9002", date, EhousekeeperActivity.class);
    }

    /** The texts of the grid cell of a day of the shown month. */
    private static String cell(EhousekeeperActivity screen, int day) {
        GridView grid = (GridView) screen.findViewById(R.id.gv_date);
        // The grid position is the number of cells before day 1 plus the day minus one; with
        // firstWeekday 3, day 20 sits at position 22.
        return ChangeFlow.texts(screen.calendarAdapter.getView(screen.firstWeekday + day - 1, null, grid));
    }

    @Test
    public void dayItemsAndANewMemo() {
        final EhousekeeperActivity screen = open(2024, 5, 20);
        assertEquals("2024-5-20", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // Reminders load asynchronously, and the test waits for the two items for the 20th.
        ChangeFlow.waitFor(() -> screen.reminders != null && screen.listView.getAdapter().getCount() == 2);
        // 小满 falls on the 20th, 四月 begins on the 8th
        assertTrue(cell(screen, 20), cell(screen, 20).contains("20|小满|"));
        // On the first day of a lunar month the cell shows the month's name instead of a day name,
        // and on other days it shows the day.
        assertTrue(cell(screen, 8).contains("8|四月|"));
        assertTrue(cell(screen, 21).contains("21|十四|"));
        // unusedText is filled later than the reminders, so the test waits for it separately.
        ChangeFlow.waitFor(() -> screen.unusedText != null && screen.unusedText.contains("2024-05-21"));

        // the 远航大事件 reminder opens its page
        screen.listView.performItemClick(null, 0, 0);
        ChangeFlow.idle();
        // Clicking the first reminder shows the memo popup, whose content ends with the
        // view-details hint.
        assertTrue(screen.memoPopup.isShowing());
        assertTrue(screen.memoPopup.contentEdit.getText().toString().endsWith("(点击查看详情)"));
        // Tapping that content starts CaseWeb on the reminder's page.
        screen.memoPopup.contentEdit.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaseWeb.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/engage2/case.html"));
        screen.memoPopup.dismiss();

        ChangeFlow.tap(screen.findViewById(R.id.iv_add));
        screen.memoPopup.titleEdit.setText("复查");
        screen.memoPopup.contentEdit.setText("下午三点医院复查");
        // Saving closes the popup and starts EhousekeeperActivity again, and the new instance then
        // loads three reminders, with the new memo third.
        ChangeFlow.tap(screen.memoPopup.actionButton);
        ChangeFlow.waitFor(() -> !screen.memoPopup.isShowing());
        final EhousekeeperActivity again = ChangeFlow.started(screen, EhousekeeperActivity.class);
        ChangeFlow.waitFor(() -> again.reminders != null && again.reminders.size() == 3);
        assertEquals("复查", again.reminders.get(2).getInfo());
        // The saved memo carries info flag "5".
        assertEquals("5", again.reminders.get(2).getInfoFlag());
    }

    /** The 助手 tab's tile opens this month; swiped back to May 2024, 小满 is on that year's day, the 20th. */
    @Test
    public void solarTermsFollowTheYearSwipedTo() {
        final TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.tap(tabs.findViewById(R.id.tab_second));
        // The second tab's fragment is found by its tag "2", and layout_2 is the tile that opens
        // the calendar.
        View tile = tabs.fragmentManager.findFragmentByTag("2").getView().findViewById(R.id.layout_2);
        // A down and an up event at the same point make the tile's tap.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        EhousekeeperActivity screen = ChangeFlow.started(tabs, EhousekeeperActivity.class);
        MotionEvent from = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        MotionEvent to = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 400, 100, 0);
        // year*100+month orders months as numbers, so June 2024 is 202406. Each fling from x 100
        // to 400 with velocity 2000 is expected to step one month back, and the loop stops at
        // 202405.
        while (screen.year * 100 + screen.month > 202405) {
            screen.onFling(from, to, 2000, 0);
        }
        assertTrue(cell(screen, 20), cell(screen, 20).contains("20|小满|"));
        // The solar term is marked only on its own day, not on the day after.
        assertFalse(cell(screen, 21).contains("小满"));
    }

    /** Opened again while running (a memo saved), the screen moves to the new intent's date. */
    @Test
    public void aNewIntentShowsItsDate() {
        EhousekeeperActivity screen = open(2024, 5, 20);
        // onNewIntent moves the shown date to the new intent's extras without creating a new
        // activity.
        screen.onNewIntent(new Intent().putExtra("year", 2024).putExtra("month", 10).putExtra("day", 8));
        assertEquals("2024-10-8", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
    }

    /** The 31st flung on to February selects February's last day. */
    @Test
    public void aDayPastTheMonthsEndBecomesItsLast() {
        EhousekeeperActivity screen = open(2024, 1, 31);
        MotionEvent from = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 100, 0);
        MotionEvent to = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 100, 0);
        // A right-to-left fling with negative velocity moves one month forward; day 31 does not
        // exist in February, so it becomes 29, the last day of February in the leap year 2024.
        screen.onFling(from, to, -2000, 0);
        assertEquals("2024-2-29", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void holidaysFromTheServerMarkTheirDays() {
        final EhousekeeperActivity screen = open(2024, 10, 8);
        // The test waits until the server's holidays are stored in the "Holiday" database, which
        // the 2024-10-12 row shows.
        ChangeFlow.waitFor(() -> DbUtils.create(screen, "Holiday")
                .findFirst(Selector.from(HolidayEntity.class).where("holidayDate", "=", "2024-10-12")) != null);
        // drawMonth(0) redraws the shown month, so the stored holidays reach the cells.
        screen.drawMonth(0);
        // Rest days begin their cell with "休", and working days with "班".
        assertTrue(cell(screen, 1), cell(screen, 1).startsWith("休|1|"));
        assertTrue(cell(screen, 12).startsWith("班|12|"));
    }

    @Test
    public void lunarDatesAndSolarTerms() {
        ChineseDate lunar = new ChineseDate();
        // With false the result is the month name on a lunar month's first day and the day name
        // otherwise; with true it is the month and day together.
        assertEquals("正月", lunar.getLunarDate(2024, 2, 10, false));
        assertEquals("初二", lunar.getLunarDate(2024, 2, 11, false));
        assertEquals("闰二月", lunar.getLunarDate(2023, 3, 22, false));
        assertEquals("腊月初八", lunar.getLunarDate(2024, 1, 18, true));
        String[] days = SolarTerms.genSolarTermsDays(2024);
        assertEquals(24, days.length);
        // Solar term days are "month:day" strings, one for each of the 24 terms in order.
        assertArrayEquals(new String[] {"1:6", "1:20", "2:4"}, new String[] {days[0], days[1], days[2]});
        assertEquals("12:21", days[23]);
        assertEquals("冬至", SolarTerms.solarTermNames[23]);
        // The same computation is expected to hold at 1901.
        assertEquals("2:4", SolarTerms.genSolarTermsDays(1901)[2]);
        assertEquals(5, new CalendarUtil().getWeekdayOfMonth(2024, 6));
        // Under the Gregorian rule, 2000 is a leap year because it divides by 400, and 1900 is not
        // because it divides by 100 but not by 400; so February has 29 and 28 days.
        assertEquals(29, new CalendarUtil().getDaysOfMonth(new CalendarUtil().isLeapYear(2000), 2));
        assertEquals(28, new CalendarUtil().getDaysOfMonth(new CalendarUtil().isLeapYear(1900), 2));
    }

    @Test
    public void monthsStopAtTheCalendarsEnds() {
        // December 2049 is the last month the calendar shows, so the forward fling keeps the month
        // and shows messageDialog.
        EhousekeeperActivity screen = open(2049, 12, 1);
        long now = SystemClock.uptimeMillis();
        MotionEvent from = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 100, 0);
        MotionEvent to = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0);
        screen.onFling(from, to, -2000, 0);
        assertEquals(2049, screen.year);
        assertEquals(12, screen.month);
        assertTrue(screen.messageDialog.isShowing());
        screen.messageDialog.dismiss();
        // Swapping the events and the velocity sign makes a backward fling, which moves to
        // November.
        screen.onFling(to, from, 2000, 0);
        assertEquals(11, screen.month);
        assertTrue(cell(screen, 1).contains("1|"));
        // After the move, the today button is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_today).getVisibility());
    }
}
