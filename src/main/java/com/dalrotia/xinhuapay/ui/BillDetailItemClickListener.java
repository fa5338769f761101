/*
 * Item click handler for the bill list that opens the income and expenses detail page. Position
 * and id are ignored, so every row opens the page with no extras.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BillDetailItemClickListener implements AdapterView.OnItemClickListener {
    final BillDetailPage page;

    BillDetailItemClickListener(BillDetailPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.page.startActivity(new Intent(this.page, InComeExpensesDetailPage.class));
    }
}
