/*
 * Drives the 电话回访 flow from the home menu's first slot for a logged-in customer. A touch down and
 * up on the slot's icon starts TelephoneReturnActivity, whose radio group lists the customer's
 * documents. Pressing next with nothing picked gives a toast; with the second document picked, it
 * starts a page whose url carries that document's number.
 */
package com.jalmetec.nci.components.telephonereturn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 电话回访 (the home menu's slot 112): a customer with several documents picks one; its visit page opens. */
@RunWith(RobolectricTestRunner.class)
public class TelephoneReturnTest {

    @Test
    public void chosenDocumentOpensVisitPage() {
        final TabActivity tabs = ChangeFlow.loggedIn();
        GridView grid = (GridView) tabs.fragmentManager.findFragmentByTag("99").getView().findViewById(R.id.grid_view);
        View icon = grid.getAdapter().getView(0, null, grid).findViewById(R.id.module_icon);
        // A down event and then an up are dispatched, as a finger gives them, rather than a
        // performClick.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ChangeFlow.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        TelephoneReturnActivity screen = ChangeFlow.started(tabs, TelephoneReturnActivity.class);
        RadioGroup group = screen.findViewById(R.id.mrgroup);
        // texts puts a | after each radio button's text, so two documents give two entries.
        assertEquals("身份证:110101198506150011|护照:E12345678|", ChangeFlow.texts(group));

        ChangeFlow.tap(screen.findViewById(R.id.next));
        // With no document checked, next only shows this toast and starts nothing.
        assertEquals("您好！您好您还没有进行选择证件，不能进行下一步，请您重新选择，谢谢！", ShadowToast.getTextOfLatestToast());
        group.check(group.getChildAt(1).getId());
        ChangeFlow.tap(screen.findViewById(R.id.next));
        // The url is baseUrl plus the return-visit page, with the picked document's number as
        // cardNo and dataFrom set to 2.
        assertEquals(AppConfig.baseUrl + "/html5/returnVisit.html?cardNo=E12345678&dataFrom=2",
                shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
