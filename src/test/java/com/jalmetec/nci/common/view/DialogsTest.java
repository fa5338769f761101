/*
 * Each test builds its own activity, or for the bare WheelView the application context. It then
 * checks the dialog's views, the intent it starts or the text it writes back. The date and wheel
 * tests read the wheels' zero-based current item and adapter size directly.
 */
package com.jalmetec.nci.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.misarel.safekeyboard.PasswordEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shared dialogs as the screens use them: trade password, hotline, date picker. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void tradePasswordStatusIsAskedFromThePad() {
        TabActivity tabs = ChangeFlow.loggedIn();
        TradePwdDialog pad = new TradePwdDialog(tabs);
        pad.show();
        assertTrue(pad.findViewById(R.id.edit_pwd) instanceof PasswordEditText);
        // Both ids find the same view, so code using either reaches the one password field; the
        // same holds for the spare row and the amount section.
        assertSame(pad.findViewById(R.id.edit_pwd), pad.findViewById(R.id.querpass_et_inputnumber1));
        assertSame(pad.findViewById(R.id.spare_row_3), pad.findViewById(R.id.amount_section));
        assertEquals(View.INVISIBLE, pad.findViewById(R.id.row_6).getVisibility());

        // The link closes the pad and reports, in a message dialog, that a trade password is
        // already set.
        pad.findViewById(R.id.tv_link).performClick();
        assertFalse(pad.isShowing());
        assertEquals("已经设置过交易密码", ChangeFlow.message(pad));
    }

    @Test
    public void hotlineDialogDialsTheNumberItAsksAbout() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TwoButtonDialog dialog = new TwoButtonDialog(tabs, "是否拨打00000 ？", "是", "否");
        dialog.show();
        // The left button closes the dialog and starts a dial intent for the digits in the
        // question.
        dialog.findViewById(R.id.layout_leftButton).performClick();
        assertFalse(dialog.isShowing());
        Intent dial = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000", dial.getDataString());
    }

    @Test
    public void pickedDateIsWrittenAndDaysFollowTheMonth() {
        FragmentActivity tabs = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView field = new TextView(tabs);
        DatePickerClickListener listener = new DatePickerClickListener(tabs);
        // Calendar months are zero-based, so month 0 with day 31 opens the picker on January's
        // last day.
        listener.calendar.set(2023, 0, 31);
        listener.onClick(field);
        WheelDatePickerDialog picker = (WheelDatePickerDialog) ShadowDialog.getLatestDialog();
        // The year wheel's index is the year minus 1900, and the day wheel's index is the day
        // minus one, so day 31 is index 30.
        assertEquals(2023 - 1900, picker.yearWheel.getCurrentItem());
        assertEquals(30, picker.dayWheel.getCurrentItem());

        // Month index 1 is February: the day list shrinks to 28 entries and the selected day falls
        // back from index 30 to the last one, 27.
        picker.monthWheel.setCurrentItem(1);
        assertEquals(28, picker.dayWheel.getAdapter().getItemsCount());
        assertEquals(27, picker.dayWheel.getCurrentItem());
        // The leap year grows February to 29 days but keeps the day at index 27, which is why the
        // 28th is written.
        picker.yearWheel.setCurrentItem(2024 - 1900);
        assertEquals(29, picker.dayWheel.getAdapter().getItemsCount());

        long now = SystemClock.uptimeMillis();
        View confirm = picker.findViewById(R.id.wheel_bar_confirm_button);
        // The confirm bar reacts to an ACTION_UP passed to onTouch, not to a click.
        picker.onTouch(confirm, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(picker.isShowing());
        assertEquals("2024-02-28", field.getText().toString());
    }

    @Test
    public void wheelWrapsWhenCyclicAndStopsAtItsEndsOtherwise() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        // Twelve items take indices 0 to 11; setting 12 on a non-cyclic wheel leaves the current
        // item at 0.
        wheel.setAdapter(new NumericWheelAdapter(1, 12));
        wheel.setCurrentItem(12);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCurrentItem(5);
        // A positive scroll moves toward lower indices: 5 − 9 = −4, which stops at 0.
        wheel.doScroll(wheel.getItemHeight() * 9);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // Once the wheel is cyclic, −1 wraps to 11, and scrolling back two heights gives 11 + 2 =
        // 13, which wraps to 1.
        wheel.setCurrentItem(-1);
        assertEquals(11, wheel.getCurrentItem());
        wheel.doScroll(-wheel.getItemHeight() * 2);
        assertEquals(1, wheel.getCurrentItem());
    }
}
