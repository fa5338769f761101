/*
 * Opens the transfer page for the tapped card, passing its card number, the page's shiftType as
 * state, the whole account info reply and the account id.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ShiftSelectCardItemClickListener implements AdapterView.OnItemClickListener {
    final ShiftSelectCardPage page;

    ShiftSelectCardItemClickListener(ShiftSelectCardPage page) {
        this.page = page;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(page, ShiftInPage.class);
        // position indexes totalInfo.cardList directly, so that list must match the rows the
        // adapter shows.
        intent.putExtra("cardNo", page.totalInfo.cardList.get(position).cardNo);
        intent.putExtra("state", page.shiftType);
        intent.putExtra("obj", page.totalInfo);
        intent.putExtra("acctID", page.acctId);
        page.startActivity(intent);
    }
}
