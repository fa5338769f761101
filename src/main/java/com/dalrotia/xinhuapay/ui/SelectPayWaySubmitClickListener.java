/*
 * Validates the chosen payment option and opens the payment check page with the filled-in inquiry
 * request.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class SelectPayWaySubmitClickListener implements View.OnClickListener {
    final SelectPayWayPage page;

    SelectPayWaySubmitClickListener(SelectPayWayPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // With balance unchecked, a null or blank selectedWay stops here with an alert.
        if (!page.balanceChecked && (page.selectedWay == null || page.selectedWay.trim().equals(""))) {
            page.showAlert("支付失败", "请选择支付方式");
        } else {
            Intent intent = new Intent(page, PayCheckPage.class);
            boolean flag = true;
            // Balance payment uses method B with an empty card number and proceeds only if
            // balanceIsOk returns true; card payment uses method C with the selected card number.
            if (page.balanceChecked) {
                page.inqRequest.paymentMethod = "B";
                page.inqRequest.cardNo = "";
                if (!page.balanceIsOk()) {
                    flag = false;
                }
            } else {
                page.inqRequest.paymentMethod = "C";
                page.inqRequest.cardNo = page.selectedWay;
            }
            // inqRequest is updated before this check, so a balance payment that balanceIsOk
            // rejects still leaves method B and an empty card number on it.
            if (flag) {
                intent.putExtra("object", page.inqRequest);
                page.startActivity(intent);
            }
        }
    }
}
