/*
 * Receives the bank list for the add-card page. A nonzero code shows a failure dialog with the
 * error text and attaches no picker to the bank field. Code zero stores the items and only then
 * makes the bank field open the picker.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.bank.BankListListener;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;

import java.util.List;

class AddCardBankListCallback implements BankListListener {
    final AddCardPage page;

    AddCardBankListCallback(AddCardPage page) {
        this.page = page;
    }

    @Override
    public void onBankListResult(int code, String error, List<CardItem> items) {
        if (code != 0) {
            this.page.showDialog("银行卡绑定失败", "银行列表获取失败:" + error);
            return;
        }
        this.page.cardItems = items;
        this.page.bankEdit.setOnClickListener(new AddCardBankPickerListener(this));
    }
}
