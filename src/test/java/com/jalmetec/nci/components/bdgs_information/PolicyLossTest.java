/*
 * Opens module 6002 after a ChangeFlow login and picks policy 1000000001. It waits for
 * PolicyDetails to create its loss button before reading the detail view.
 */
package com.jalmetec.nci.components.bdgs_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 保单挂失 (its module row): the policy list, the policy's detail, reported lost. */
@RunWith(RobolectricTestRunner.class)
public class PolicyLossTest {
    @Test
    public void policyIsReportedLost() {
        PolicyLossActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6002", null, PolicyLossActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final PolicyDetails details = ChangeFlow.showing(screen, PolicyDetails.class);
        // Waiting on lossButton keeps the view from being read before the details have arrived.
        ChangeFlow.waitFor(() -> details.lossButton != null);
        assertTrue(ChangeFlow.texts(details.getView()).contains("北京市朝阳区示例路1号"));
        ChangeFlow.tap(details.lossButton);
        assertEquals("保单挂失申请已提交", ChangeFlow.message(null));
    }

    /** The policy with a rider (two risks, data.json) still shows its main risk. */
    @Test
    public void mainRiskShowsBesideARider() {
        PolicyLossActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6002", null, PolicyLossActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final PolicyDetails details = ChangeFlow.showing(screen, PolicyDetails.class);
        ChangeFlow.waitFor(() -> details.lossButton != null);
        String shown = ChangeFlow.texts(details.getView());
        // Only the main risk's section header and its 100000.00 amount are checked; the rider's
        // values are not.
        assertTrue(shown, shown.contains("主险信息|") && shown.contains("|100000.00|"));
    }
}
