/*
 * Tracks which payment option the user tapped in the pay-way list and refreshes the list.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;
import android.widget.AdapterView;

class SelectPayWayItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPayWayPage page;

    SelectPayWayItemClickListener(SelectPayWayPage page) {
        this.page = page;
    }

    /**
     * Marks only the tapped row as selected and clears all others; a balance row sets
     * balanceChecked, a card row clears it and stores its card number in selectedWay. Picking
     * balance leaves the previous selectedWay in place.
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        for (int i = 0; i < page.inqResponse.cardList.size(); ++i) {
            if (i == position) {
                page.inqResponse.cardList.get(i).select = true;
                if (page.inqResponse.cardList.get(i).isBalance) {
                    page.balanceChecked = true;
                } else {
                    page.balanceChecked = false;
                    page.selectedWay = page.inqResponse.cardList.get(i).cardNo;
                }
            } else {
                page.inqResponse.cardList.get(i).select = false;
            }
        }
        // Redraws the rows so the new selection marks appear.
        page.cardAdapter.notifyDataSetChanged();
    }
}
