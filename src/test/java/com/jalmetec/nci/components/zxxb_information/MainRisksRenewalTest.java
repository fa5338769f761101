/*
 * A Robolectric test opens the main-policy renewal of module 6004 for policy 1000000001, checks
 * the renewed premium and end date, then submits and expects the success message.
 */
package com.jalmetec.nci.components.zxxb_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 主险续保 (its module row): the renewal's terms before and after, submitted. */
@RunWith(RobolectricTestRunner.class)
public class MainRisksRenewalTest {
    @Test
    public void renewalIsShownAndSubmitted() {
        MainRisksRenewalActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "6004", null, MainRisksRenewalActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final MainRisksRenewal renewal = ChangeFlow.showing(screen, MainRisksRenewal.class);
        // The terms arrive after the page shows, so the premium is awaited before the end date is
        // checked.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(renewal.getView()).contains("5200.00"));
        assertTrue(ChangeFlow.texts(renewal.getView()).contains("2035-06-14"));
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertEquals("操作成功", ChangeFlow.message(null));
    }
}
