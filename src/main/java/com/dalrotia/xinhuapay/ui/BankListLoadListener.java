/*
 * Receives the bank list for NameAuthPage. A zero result code stores the list as the page's
 * cardItems; any other code shows the message s in a failure dialog.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.bank.BankListListener;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;

import java.util.ArrayList;
import java.util.List;

class BankListLoadListener implements BankListListener {
	final NameAuthPage page;

	BankListLoadListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onBankListResult(int i, String s, List<CardItem> result) {
		List<CardItem> items;
		// A null list becomes an empty one, so cardItems is never set to null from here.
		if(result == null) {
			items = new ArrayList<>();
		} else {
			items = result;
		}  
		
		if(i != 0) {
			this.page.showDialog("实名认证失败", "银行列表获取失败:" + s);
		} else {
			this.page.cardItems = items;
		}
	}
}
