/*
 * Robolectric tests of the payout-method change, reached from the home menu rather than by a
 * module id. The helper open goes from the menu entry to the WayChange step and checks which
 * method is current. The tests reach WayChangeSubmit by choosing the spinner's second entry, then
 * either submit and reopen, or go back and count the methods offered.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 领取方式变更 (put on the home menu): pick the new method, see its trial amount, submit. */
@RunWith(RobolectricTestRunner.class)
public class WayChangeTest {
    /**
     * Returns the loaded step after checking that the current method appears as its own text right
     * after a label ending in a colon, as in :|年领|.
     */
    private static WayChange open(TabActivity tabs, String shown) {
        ChangeFlow.homeMenu(tabs, "领取方式变更");
        WayChangeActivity screen = ChangeFlow.started(tabs, WayChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final WayChange change = ChangeFlow.showing(screen, WayChange.class);
        // The spinner appears only after loading, so the texts are read after this wait.
        ChangeFlow.waitFor(() -> change.getView().findViewById(R.id.select_account_institution) != null);
        String texts = ChangeFlow.texts(change.getView());
        assertTrue(texts, texts.contains(":|" + shown + "|"));
        return change;
    }

    /** The current method shows by its name: 年领, and 月领 once changed to it. */
    @Test
    public void newMethodIsTriedThenSubmitted() {
        TabActivity tabs = ChangeFlow.loggedIn();
        WayChange change = open(tabs, "年领");
        WayChangeActivity screen = (WayChangeActivity) change.getActivity();
        ((Spinner) change.getView().findViewById(R.id.select_account_institution)).setSelection(1);
        // Entry 1 was chosen as the new method; the submit page must show it as 月领.
        ChangeFlow.idle();
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final WayChangeSubmit submit = ChangeFlow.showing(screen, WayChangeSubmit.class);
        // The trial amount arrives after the page shows, so it is awaited before the method is
        // checked.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(submit.getView()).contains("1000.00"));
        assertTrue(ChangeFlow.texts(submit.getView()).contains("月领"));
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertTrue(ChangeFlow.message(null).contains("操作成功"));
        // Reopening must now show 月领 as the current method, so the change was kept.
        open(tabs, "月领");
    }

    /** Back from the trial page (上一步), the methods are offered once each, as before. */
    @Test
    public void methodsAreOfferedOnceAfterBack() {
        WayChange change = open(ChangeFlow.loggedIn(), "年领");
        WayChangeActivity screen = (WayChangeActivity) change.getActivity();
        Spinner methods = (Spinner) change.getView().findViewById(R.id.select_account_institution);
        // The count before leaving is the baseline; coming back through 上一步 must not add the
        // methods a second time.
        int offered = methods.getAdapter().getCount();
        methods.setSelection(1);
        ChangeFlow.idle();
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        ChangeFlow.showing(screen, WayChangeSubmit.class);
        ChangeFlow.tap(ChangeFlow.button(screen, "上一步"));
        final WayChange again = ChangeFlow.showing(screen, WayChange.class);
        ChangeFlow.waitFor(() -> again.getView().findViewById(R.id.select_account_institution) != null);
        assertEquals(offered, ((Spinner) again.getView().findViewById(R.id.select_account_institution)).getAdapter().getCount());
    }
}
