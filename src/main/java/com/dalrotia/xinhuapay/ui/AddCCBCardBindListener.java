/*
 * Dialog button handler that opens the card binding page from the CCB card screen with no extras,
 * whichever button was pressed.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.DialogInterface;
import android.content.Intent;

class AddCCBCardBindListener implements DialogInterface.OnClickListener {
    final AddCCBCard card;

    AddCCBCardBindListener(AddCCBCard card) {
        this.card = card;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.card.startActivity(new Intent(this.card, BindCardPage.class));
    }
}
