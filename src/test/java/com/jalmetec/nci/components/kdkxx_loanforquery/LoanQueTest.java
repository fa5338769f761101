/*
 * Opens module 10020 for one policy number and waits for the loan-limit label to fill. It then
 * checks the loanable amount and end date given for that policy.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 可贷款金额 (module 10020, opened with a policy number): the policy's loanable amount. */
@RunWith(RobolectricTestRunner.class)
public class LoanQueTest {

    @Test
    public void loanableAmountShown() {
        Bundle extras = new Bundle();
        extras.putString("policyNo", "1000000002");
        LoanQueActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10020", extras, LoanQueActivity.class);
        final LoanQueFragment page = ChangeFlow.showing(screen, LoanQueFragment.class);
        // The label stays empty until the query answers, so a non-zero text length is the ready
        // signal.
        ChangeFlow.waitFor(() -> page.loanLimitView.getText().length() > 0);
        assertEquals("6400", page.loanLimitView.getText().toString());
        assertEquals("2025-12-31", page.loanEndDateView.getText().toString());
    }
}
