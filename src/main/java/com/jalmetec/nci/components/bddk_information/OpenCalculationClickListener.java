/*
 * Opens the loan calculation screen by replacing the main fragment container with a new
 * PolicyPledgeLoansCalculation built from the loans screen's loan info, contract number and risk
 * name.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.jalmetec.nci.R;

class OpenCalculationClickListener implements View.OnClickListener {

    final PolicyPledgeLoans loans;

    OpenCalculationClickListener(PolicyPledgeLoans loans) {
        this.loans = loans;
    }

    @Override
    public void onClick(View v) {
        try {
            // The entry is added to the back stack under the name PolicyPledgeLoansCalculation, so
            // back navigation returns to the loans screen.
            loans.fragmentManager
                    .beginTransaction()
                    .replace(R.id.MainFragmentLayout,
                            new PolicyPledgeLoansCalculation(loans.loanInfo, loans.contNo, loans.riskName))
                    .addToBackStack("PolicyPledgeLoansCalculation").commit();
        } catch (Exception e) {
            // For example, commit throws IllegalStateException after the activity has saved its
            // state; here it is only printed.
            e.printStackTrace();
        }
    }
}
