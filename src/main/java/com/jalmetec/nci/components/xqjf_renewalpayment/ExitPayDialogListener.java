/*
 * A dialog button handler on the RenePay page that dismisses the dialog and then finishes the host
 * activity.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class ExitPayDialogListener implements View.OnClickListener {
    final RenePay payPage;

    ExitPayDialogListener(RenePay renePay) {
        payPage = renePay;
    }

    @Override
    public void onClick(View v) {
        payPage.dialog.dismiss();
        payPage.hostActivity.finish();
    }
}
