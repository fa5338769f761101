package com.dalrotia.xinhuapay.bank;

import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;

import java.util.List;

public interface BankListListener {

	/**
	 * 0：成功,没有错误，
	 * <br>1：失败，发生错误
	 * @param resultCode
	 * @param errorMsg
	 * @param datas
	 */
	void onBankListResult(int resultCode,String errorMsg,List<CardItem> datas);
}
