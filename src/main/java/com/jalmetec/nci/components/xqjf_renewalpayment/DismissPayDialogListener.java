/*
 * A dialog button handler that dismisses the RenePay page's dialog and leaves its host activity
 * running.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class DismissPayDialogListener implements View.OnClickListener {
    final RenePay payPage;

    DismissPayDialogListener(RenePay renePay) {
        payPage = renePay;
    }

    @Override
    public void onClick(View v) {
        payPage.dialog.dismiss();
    }
}
