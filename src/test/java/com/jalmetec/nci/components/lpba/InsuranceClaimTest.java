/*
 * Files an online report through the report form, then opens the claim-report list from the
 * insurance tab's claim count. The test checks the count text and waits until the list's adapter
 * holds three rows. It then reads the first row's fixed date and the third row, which carries the
 * date recorded for the report just filed.
 */
package com.jalmetec.nci.components.lpba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.wsba_netreport.NetReportActivity;
import com.jalmetec.nci.components.wsba_netreport.NetReportTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 理赔报案 list, opened by the insurance tab's 理赔保单 count: the reported policies, a 网上报案 among them. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceClaimTest {

    @Test
    public void reportedPoliciesListed() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.homeMenu(tabs, "网上报案");
        NetReportActivity form = ChangeFlow.started(tabs, NetReportActivity.class);
        // Fills the form with an ID number and a phone number before submitting it.
        NetReportTest.fill(form, "110101198506150011", "13800138000");
        ChangeFlow.tap(form.findViewById(R.id.submit_btn));
        assertTrue(ChangeFlow.message(null).contains("已收到您的报案申请"));

        android.view.View summary = ChangeFlow.insuranceTab(tabs);
        assertTrue(ChangeFlow.texts(summary).contains("理赔保单|2份|"));
        ChangeFlow.tap(summary.findViewById(R.id.claim_layout));
        InsuranceClaimActivity screen = ChangeFlow.started(tabs, InsuranceClaimActivity.class);
        final InsuranceClaim claims = (InsuranceClaim) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The adapter is set after the fragment shows, so the null check comes first; getCount on
        // a missing adapter would throw.
        ChangeFlow.waitFor(() -> claims.listView.getAdapter() != null && claims.listView.getAdapter().getCount() == 3);
        ListView list = claims.listView;
        assertEquals("保单号：|1000000001|报案日期：|2024-03-05|", ChangeFlow.texts(list.getAdapter().getView(0, null, list)));
        // The third row is dated NetReportActivity.todayDate, while the first row has a fixed
        // date.
        assertEquals("保单号：|1000000001|报案日期：|" + NetReportActivity.todayDate + "|", ChangeFlow.texts(list.getAdapter().getView(2, null, list)));
    }
}
