/*
 * Bank field click handler. The first click builds the list dialog through showBankList; every
 * click then calls the dialog's show with the clicked view, reusing it once it is set.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AddCardBankPickerListener implements View.OnClickListener {
    final AddCardBankListCallback callback;

    AddCardBankPickerListener(AddCardBankListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback.page.bankListDialog == null) {
            this.callback.page.showBankList();
        }
        this.callback.page.bankListDialog.show(v);
    }
}
