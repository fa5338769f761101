/*
 * Handles a tap in the bank list dialog. It copies the chosen item's bankName into the bank field,
 * stores that item's binNoList in the page's bankNames field, then closes the dialog.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;
import android.widget.AdapterView;

class AddCardBankItemClickListener implements AdapterView.OnItemClickListener {
    final AddCardPage page;

    AddCardBankItemClickListener(AddCardPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.page.bankEdit.setText(this.page.cardItems.get(position).bankName);
        this.page.bankNames = this.page.cardItems.get(position).binNoList;
        this.page.bankListDialog.dismiss();
    }
}
