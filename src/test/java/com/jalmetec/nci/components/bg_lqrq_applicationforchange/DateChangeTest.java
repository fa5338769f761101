/*
 * Robolectric test of the payout-date change. The DateChange step shows the duty's date on a
 * button and the date picker replaces it. DateChangeSubmit shows the picked date and submits it,
 * and reopening shows it as the original date.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

/** 领取日期变更: a new payout date for each duty, submit, reopen. */
@RunWith(RobolectricTestRunner.class)
public class DateChangeTest {
    @Test
    public void aDatePickedForADutyIsSubmitted() {
        TabActivity tabs = ChangeFlow.loggedIn();
        DateChangeActivity screen = ChangeFlow.open(tabs, "7105", null, DateChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final DateChange change = ChangeFlow.showing(screen, DateChange.class);
        ChangeFlow.waitFor(() -> change.getView().findViewById(R.id.date_button) != null);
        // The duty's payout date before any change.
        assertTrue(ChangeFlow.texts(change.getView()).contains("2050-06-15"));
        Button date = (Button) change.getView().findViewById(R.id.date_button);
        ChangeFlow.tap(date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // Months in DatePickerDialog count from 0, so 5 is June and the button must read
        // 2046-06-15 after the positive button is pressed.
        picker.updateDate(2046, 5, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work, so the picker's callback has set the button text before
        // it is read.
        ChangeFlow.idle();
        assertEquals("2046-06-15", date.getText().toString());
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final DateChangeSubmit submit = ChangeFlow.showing(screen, DateChangeSubmit.class);
        assertTrue(ChangeFlow.texts(submit.getView()).contains("2046-06-15"));
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertEquals("变更成功", ChangeFlow.message(null));

        // reopened, the duty's payout date is the new one
        screen = ChangeFlow.open(tabs, "7105", null, DateChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final DateChange again = ChangeFlow.showing(screen, DateChange.class);
        ChangeFlow.waitFor(() -> again.getView().findViewById(R.id.date_button) != null);
        String shown = ChangeFlow.texts(again.getView());
        // After reopening, the label 原领取日期 must be followed by the new date, so the submit was
        // stored.
        assertTrue(shown, shown.contains("原领取日期:|2046-06-15|"));
        assertFalse(shown.contains("2045-06-15"));
    }
}
