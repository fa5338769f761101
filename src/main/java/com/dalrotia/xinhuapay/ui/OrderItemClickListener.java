/*
 * Opens InComeExpensesDetailPage for a tapped order, passing the order at the same position in
 * transQueryResponse.merOrderList. The list's rows must therefore follow that list's order.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final OrderPayListPage page;

	OrderItemClickListener(OrderPayListPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent(this.page, InComeExpensesDetailPage.class);
		intent.putExtra("obj", this.page.transQueryResponse.merOrderList.get(position));
		this.page.startActivity(intent);
	}
}
