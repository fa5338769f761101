/*
 * Button of the loans warning dialog: it closes the dialog and pops the top back-stack entry right
 * away.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

class PopBackStackClickListener implements View.OnClickListener {
    final PolicyPledgeLoans loans;

    PopBackStackClickListener(PolicyPledgeLoans loans) {
        this.loans = loans;
    }

    @Override
    public void onClick(View v) {
        loans.warningDialog.dismiss();
        // The Immediate variant pops at once instead of queuing the pop for later.
        loans.fragmentManager.popBackStackImmediate();
    }
}
