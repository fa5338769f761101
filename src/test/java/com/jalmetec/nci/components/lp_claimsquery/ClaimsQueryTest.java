/*
 * Covers the claims-progress screen, opened as module 8102 with a logged-in session. The first
 * test waits for the claim list, opens the first claim, checks its details and payee, and then
 * opens the medical fee list. Each step polls for a marker text before asserting. The second test
 * places a fee-list fragment itself and feeds its parser one JSON reply.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 理赔进度 (module 8102): the claims, a claim's details and payees, its medical fee lines. */
@RunWith(RobolectricTestRunner.class)
public class ClaimsQueryTest {

    @Test
    public void claimDetailsAndFees() {
        ClaimsQueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8102", null, ClaimsQueryActivity.class);
        final Query query = ChangeFlow.showing(screen, Query.class);
        // The adapter is read only once claimItems is set, so the list has rows to build.
        ChangeFlow.waitFor(() -> query.claimItems != null);
        ListView list = query.getView().findViewById(R.id.query_claim_list);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(ChangeFlow.texts(row).contains("90000001"));
        // Clicking row 0 with its built view must bring up the claim details fragment on the same
        // screen.
        list.performItemClick(row, 0, 0);

        final ClaimInformation claim = ChangeFlow.showing(screen, ClaimInformation.class);
        // The amount 3520.00 is the marker that the claim's details have been shown.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(claim.getView()).contains("3520.00"));
        String shown = ChangeFlow.texts(claim.getView());
        assertTrue(shown, shown.contains("正常给付") && shown.contains("住院医疗") && shown.contains("6222020200112233445"));
        // The medical payment entry leads to the fee list for this claim.
        ChangeFlow.tap(claim.getView().findViewById(R.id.medicalPayment));

        final MedicalpaymentList fees = ChangeFlow.showing(screen, MedicalpaymentList.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(fees.getView()).contains("药品费"));
        shown = ChangeFlow.texts(fees.getView());
        assertTrue(shown, shown.contains("床位费") && shown.contains("4600.00") && shown.contains("880.00"));
    }

    /** A reply with a single fee line that has no remark shows that line. */
    @Test
    public void aSingleFeeLineWithoutRemark() {
        ClaimsQueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "8102", null, ClaimsQueryActivity.class);
        MedicalpaymentList fees = new MedicalpaymentList("90000001");
        // The fragment goes into MainFragmentLayout with a plain commit, and showing waits for it.
        // This way parseMedicalResponse runs with the fragment's view in place.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.MainFragmentLayout, fees).commit();
        ChangeFlow.showing(screen, MedicalpaymentList.class);
        // MedicalFeeList is an array of one object with no remark field at all.
        fees.parseMedicalResponse("{\"ResultCode\":\"0\",\"MedicalFeeList\":[{\"clmNo\":\"90000001\",\"feeItemName\":\"检查费\",\"billFee\":\"50.00\"}]}");
        assertTrue(ChangeFlow.texts(fees.getView()).contains("检查费"));
    }
}
