/*
 * The error dialog's button on the recent bonus page leaves the page by popping the fragment back
 * stack, then closes the dialog.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.view.View;

class ErrorDialogPopListener implements View.OnClickListener {
    final RecentBonusInfor recentBonusInfor;

    ErrorDialogPopListener(RecentBonusInfor recentBonusInfor) {
        this.recentBonusInfor = recentBonusInfor;
    }

    /**
     * The back stack is popped before the dialog is dismissed.
     */
    @Override
    public void onClick(View v) {
        // popBackStackImmediate pops synchronously, before the dismiss runs.
        recentBonusInfor.fragmentManager.popBackStackImmediate();
        recentBonusInfor.errorDialog.dismiss();
    }
}
