/*
 * Tests the my-loans screen of module 10002. Once the list adapter is set, the fragment shows the
 * totals 10,275 and 275, and its first row carries policy 1000000001. Tapping that row's repayment
 * button starts PolicyLoanCreditActivity with the row's policy number in its "policyNo" extra.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.dkxd_information.PolicyLoanCreditActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的贷款 (module 10002): the totals and the loans, a loan's renewal button opens 贷款续贷 for it. */
@RunWith(RobolectricTestRunner.class)
public class LoanInforTest {

    @Test
    public void loansListedAndRenewalOpens() {
        final LoanInforActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10002", null, LoanInforActivity.class);
        final LoanInforFragment loans = ChangeFlow.showing(screen, LoanInforFragment.class);
        // The list is filled asynchronously, so the test waits for the adapter first.
        ChangeFlow.waitFor(() -> ((ListView) loans.getView().findViewById(R.id.listview)).getAdapter() != null);
        String shown = ChangeFlow.texts(loans.getView());
        // The shown text is passed as the failure message, so a failing run prints what was on
        // screen.
        assertTrue(shown, shown.contains("10,275") && shown.contains("275"));
        ListView list = loans.getView().findViewById(R.id.listview);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(ChangeFlow.texts(row).contains("1000000001"));
        ChangeFlow.tap(row.findViewById(R.id.repayment));
        // The renewal screen is started asynchronously, so the test waits until a started intent
        // is queued.
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(ChangeFlow.started(screen, PolicyLoanCreditActivity.class).getIntent().getStringExtra("policyNo").equals("1000000001"));
    }
}
