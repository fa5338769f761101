/*
 * Tests the SMS service screen of module 8107. Two commands are listed. The send button of the
 * second command raises a dialog, and its positive button starts the SMS composer intent with body
 * "LP" and address 5550100.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** 短信服务 (module 8107): the SMS commands, one sent through the SMS composer. */
@RunWith(RobolectricTestRunner.class)
public class SmsServiceTest {

    @Test
    public void commandGoesToComposer() {
        SmsServiceActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8107", null, SmsServiceActivity.class);
        ListView list = screen.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        // The send button sits inside the row view, so the test taps it there rather than clicking
        // the list item.
        ChangeFlow.tap(list.getAdapter().getView(1, null, list).findViewById(R.id.send));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangeFlow.idle();
        // The composer is started only after the dialog's positive button.
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // The MIME type selects the messaging app, and the command and number travel as the
        // "sms_body" and "address" extras.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("LP", sms.getStringExtra("sms_body"));
        assertEquals("5550100", sms.getStringExtra("address"));
    }
}
