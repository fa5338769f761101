/*
 * Opens module 6007 for a logged-in customer, waits for the applications list, checks that two
 * applications are listed with T20240001 in the first, and expands the first one to its stage.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 投保进度查询 (its module row): the customer's applications, one opened to its stage. */
@RunWith(RobolectricTestRunner.class)
public class PolicyScheduleQueryTest {
    @Test
    public void applicationsAndOneStage() {
        PolicyScheduleQueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6007", null, PolicyScheduleQueryActivity.class);
        final PolicyScheduleQueryFragment query = ChangeFlow.showing(screen, PolicyScheduleQueryFragment.class);
        // adapter is set only when the server's list arrives, so the counts are read after this
        // wait.
        ChangeFlow.waitFor(() -> query.adapter != null);
        assertEquals(2, query.adapter.getGroupCount());
        assertTrue(ChangeFlow.texts(query.adapter.getGroupView(0, false, null, null)).contains("T20240001"));
        // Clicking position 0 expands group 0. insureSuccessMsg is static, so the value it holds
        // outlives this screen.
        query.expandableList.performItemClick(null, 0, 0);
        ChangeFlow.waitFor(() -> query.expandableList.isGroupExpanded(0));
        assertEquals("已承保", PolicyScheduleQueryFragment.insureSuccessMsg);
    }
}
