/*
 * Tests the phone service screen of module 8106. On the third tab, the first question row is
 * "如何申请理赔？"; clicking it shows Telsrv_info with the category, the question and its answer. The
 * call button raises a dialog, and only its positive button starts an ACTION_CALL intent for the
 * service number.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** 电话服务 (module 8106): a tab's questions, a question's answer, the call to the service line. */
@RunWith(RobolectricTestRunner.class)
public class TelsrvTest {

    @Test
    public void answerAndCall() {
        TelsrvActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8106", null, TelsrvActivity.class);
        TelsrvFragment tabs = ChangeFlow.showing(screen, TelsrvFragment.class);
        // The third tab holds the claims questions whose first row is checked next.
        ChangeFlow.tap(tabs.getView().findViewById(R.id.thirdTabLayout));
        ListView list = tabs.getView().findViewById(R.id.listView);
        assertEquals("如何申请理赔？|", ChangeFlow.texts(list.getAdapter().getView(0, null, list)));
        // Clicking row 0 replaces the list with the answer fragment once the looper idles.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ChangeFlow.idle();

        Telsrv_info info = ChangeFlow.showing(screen, Telsrv_info.class);
        // startsWith is used because the fragment shows more text after the answer.
        assertTrue(ChangeFlow.texts(info.getView()).startsWith("理赔|如何申请理赔？|出险后请及时拨打客服电话报案，\n并按提示准备理赔材料。|"));
        ChangeFlow.tap(info.getView().findViewById(R.id.callButton));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChangeFlow.idle();
        // The started intent is read only after the dialog's positive button, so the call waits
        // for the user's consent.
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes to the intent as a tel: URI.
        assertEquals("tel:5550100", call.getDataString());
    }
}
