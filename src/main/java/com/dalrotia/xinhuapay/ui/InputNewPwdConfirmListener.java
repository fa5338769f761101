/*
 * Confirm-button handler on InputNewPwdPage; it only forwards the click to the page's
 * validateAndSubmit.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class InputNewPwdConfirmListener implements View.OnClickListener {
    final InputNewPwdPage inputNewPwdPage;

    InputNewPwdConfirmListener(InputNewPwdPage inputNewPwdPage) {
        this.inputNewPwdPage = inputNewPwdPage;

    }

    @Override
    public void onClick(View v) {
        inputNewPwdPage.validateAndSubmit();
    }
}
