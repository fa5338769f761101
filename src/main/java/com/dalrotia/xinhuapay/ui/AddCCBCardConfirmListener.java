/*
 * Click handler that asks the CCB card screen to show its bind-success dialog and does nothing
 * else.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AddCCBCardConfirmListener implements View.OnClickListener {
    final AddCCBCard card;

    AddCCBCardConfirmListener(AddCCBCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        this.card.showBindSuccessDialog();
    }
}
