/*
 * Turns the bankListINQ reply into a listener report. Failures give code 1 along with whatever
 * bank list is already cached. A successful reply replaces BankDictionary.bankList and then
 * reports code 0.
 */
package com.dalrotia.xinhuapay.bank;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.BankListINQResponse;

class BankListCallback extends ApiCallback<BankListINQResponse> {

	private final BankListListener listener;

	BankListCallback(Class<BankListINQResponse> claxx,BankListListener listener) {
		super(claxx);
		this.listener = listener;
	}
	
	@Override
	public void fail(String message) {
		if(listener != null)listener.onBankListResult(1 , "", BankDictionary.bankList);
		
	}

	@Override
	public void success(BankListINQResponse response) {
		if (response == null || !response.isSuccess()) {
			// A null response yields an empty message; otherwise the server's respCodeDesc is
			// passed on.
			if(listener != null) listener.onBankListResult(1, response == null ? "" : response.head.respCodeDesc, BankDictionary.bankList);
			return;
		}
		BankDictionary.bankList = response.bankSupportList;
		if(listener != null) listener.onBankListResult(0, response.head.respCodeDesc, BankDictionary.bankList);
				
	}

}
