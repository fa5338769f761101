/*
 * Alternative button of the loans warning dialog: it closes the dialog and pops every back-stack
 * entry down to and including the one named PolicyListView.
 */
package com.jalmetec.nci.components.bddk_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class PopToListClickListener implements View.OnClickListener {
    final PolicyPledgeLoans loans;

    PopToListClickListener(PolicyPledgeLoans loans) {
        this.loans = loans;
    }

    @Override
    public void onClick(View v) {
        loans.warningDialog.dismiss();
        // The pop is queued and runs after this click handler returns, not during it.
        loans.fragmentManager
                .popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
