/*
 * Loads the order list for OrderPayListPage. A successful response is stored as
 * transQueryResponse, which OrderItemClickListener later indexes by position, and the list is then
 * shown. A null response only closes the progress dialog.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.TransQueryResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class TransQueryCallback extends ApiCallback<TransQueryResponse> {
	final OrderPayListPage page;
	
	TransQueryCallback(OrderPayListPage page,
			Class<TransQueryResponse> responseClass) {
		super(responseClass);
		this.page = page;
	}

	@Override
	public void fail(String msg) {
		this.page.progressDialog.dismiss();
		this.page.showDialog("订单数据获取失败", msg);
	}

	@Override
	public void success(TransQueryResponse r) {
		this.page.progressDialog.dismiss();

		if (r != null) {
			if (r.isSuccess()) {
				this.page.transQueryResponse = r;
				this.page.showOrderList();
			} else {
				this.page.showDialog("订单数据获取失败", r.head.respCodeDesc);
			}
		}
	}

}
