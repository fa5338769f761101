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
	public void success(BankListINQResponse msg) {
		if (msg == null || !msg.isSuccess()) {
			if(listener != null) listener.onBankListResult(1, msg == null ? "" : msg.head.respCodeDesc, BankDictionary.bankList);
			return;
		}
		BankDictionary.bankList = msg.bankSupportList;
		if(listener != null) listener.onBankListResult(0, msg.head.respCodeDesc, BankDictionary.bankList);
				
	}

}
