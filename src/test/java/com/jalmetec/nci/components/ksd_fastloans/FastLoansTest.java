/*
 * Drives the fast-loan menu under Robolectric. A logged-in tab screen opens the menu entry from
 * the home menu, and the started screen's menu fragment is found. The test checks that its list
 * holds four loan modules, then taps the third row and expects the loan repayment screen to start.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.dkqc_information.PolicyLoanRepaymentActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 快速贷 (put on the home menu from 更多精彩): its menu lists the loan modules under it and opens the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class FastLoansTest {

    @Test
    public void menuOpensLoanModule() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.homeMenu(tabs, "快速贷");
        FastLoansActivity screen = ChangeFlow.started(tabs, FastLoansActivity.class);
        FastLoans menu = ChangeFlow.showing(screen, FastLoans.class);
        ListView list = menu.getView().findViewById(R.id.menu_listView);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("贷款清偿", menu.menuItems.get(2).getModuleName());
        // Position 2 is the same index whose module name is checked just above, so the row clicked
        // is 贷款清偿. The view passed is that row as the adapter builds it, and both position and id
        // are 2.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        ChangeFlow.started(screen, PolicyLoanRepaymentActivity.class);
    }
}
