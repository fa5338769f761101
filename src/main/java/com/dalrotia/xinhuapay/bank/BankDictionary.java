/*
 * Holds static tables that map codes to display labels, for ID document types, authentication
 * modes and actions, and insurance, payment, bank, account and currency codes. It also holds a
 * list of six-digit digit runs and a process-wide cache of supported bank cards. getBankList
 * answers from that cache when it has entries. Otherwise it sends a bankListINQ request, and
 * BankListCallback refills the cache and reports to the same listener.
 */
package com.dalrotia.xinhuapay.bank;

import android.content.Context;

import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.model.BankListINQResponse;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankDictionary {
	
	public static HashMap<String, String> idTypes = new HashMap<String, String>();
	public static HashMap<String, String> authModes;
	public static HashMap<String, String> authActions;
	public static HashMap<String, String> insuranceTypes;
	public static HashMap<String, String> paymentTypes;
	public static HashMap<String, String> bankNames;
	public static HashMap<String, String> accountTypes;
	public static HashMap<String, String> currencyNames;
	public static List<String> sequenceCodes;
	
	static{
		idTypes.put("I", "身份证"); //身份证
		idTypes.put("T", "临时身份证"); //临时身份证
		idTypes.put("S", "军官证/士兵证"); //军官证/士兵证
		idTypes.put("P", "护照"); //护照
		idTypes.put("L", "营业执照"); //营业执照
		idTypes.put("O", "其他有效证件"); //其他证件
		idTypes.put("R", "户口簿"); //户口簿
		idTypes.put("H", "港澳居民来往内地通行证"); //港回内通行证
		idTypes.put("W", "台湾同胞来往内地通行证"); //台回内通行证
		idTypes.put("F", "外国人居留证"); //外国人居留证
		idTypes.put("C", "警官证"); //警官证
		
	}
	
	static {
		authModes = new HashMap<String, String>();
		authModes.put("R", "远程认证");
		authModes.put("G", "柜面认证");
		authModes.put("N", "未认证");
	}
	
	static {
		authActions = new HashMap<String, String>();
		authActions.put("C", "认证");
		authActions.put("R", "重置密码");
	}
	
	static {
		insuranceTypes = new HashMap<String, String>();
		insuranceTypes.put("ELI", "两全型寿险");
		insuranceTypes.put("FR", "理财险");
		insuranceTypes.put("UI", "万能险");
		insuranceTypes.put("CLI", "消费型寿险");
		insuranceTypes.put("CII", "重疾险");
		insuranceTypes.put("MI", "医疗险");
		insuranceTypes.put("TLI", "定期寿险");
		insuranceTypes.put("LI", "终身寿险");
		insuranceTypes.put("AI", "年金保险");
		insuranceTypes.put("LLI", "投资连结型险");
		insuranceTypes.put("PS", "养老服务");
		insuranceTypes.put("HS", "健康服务");
	}
	
	static {
		// One map holds both key styles: multi-letter codes (BAL, CP, QP, AG) and single-letter
		// codes (B, C).
		paymentTypes = new HashMap<String, String>();

		paymentTypes.put("BAL", "余额");
		paymentTypes.put("CP", "卡密");
		paymentTypes.put("QP", "快捷");
		paymentTypes.put("AG", "代扣");

		paymentTypes.put("B", "余额支付");
		paymentTypes.put("C", "卡支付");
		

	}
	
	static {
		bankNames = new HashMap<String, String>();

		bankNames.put("ABC", "农行");
		bankNames.put("AIP", "通联");
		
		
	}

	static {
		accountTypes = new HashMap<String, String>();

		accountTypes.put("D", "借记");
		accountTypes.put("C", "贷记");

	}
	
	static {

		currencyNames = new HashMap<String, String>();

		// Keys are numeric currency codes stored as strings, so a lookup must pass "156", not the
		// number 156.
		currencyNames.put("156", "人民币");
		currencyNames.put("840", "美元");

	}
	
	static  {
		// Each entry is six consecutive digits in ascending or descending order, and "567890"
		// treats 0 as following 9.
		sequenceCodes = new ArrayList<String>();
		sequenceCodes.add("012345");
		sequenceCodes.add("123456");
		sequenceCodes.add("234567");
		sequenceCodes.add("345678");
		sequenceCodes.add("456789");
		sequenceCodes.add("567890");
		sequenceCodes.add("987654");
		sequenceCodes.add("876543");
		sequenceCodes.add("765432");
		sequenceCodes.add("654321");
		sequenceCodes.add("543210");
	}
	
	/**
	 * Package-private so that BankListCallback can replace it with the server's list. It starts
	 * empty, so the first getBankList call always goes to the network.
	 */
	static List<CardItem> bankList = new ArrayList<CardItem>();
	
	public static boolean loading = false;
	public static boolean failed = false;
	public static boolean cached = false;
	public static boolean enabled = true;
	
	public static void getBankList(Context ctx,final BankListListener listener){
		
		//本地缓存
		if(bankList != null && bankList.size() > 0) {
			if(listener != null) listener.onBankListResult(0, "", bankList);
			return;
		}
		
		//联网请求数据
		NetworkClient.sendRequest(ctx, "Nfs/bankListINQ", "bankListINQ", null,new BankListCallback(BankListINQResponse.class , listener));
	
	
	}
	
	
	
}
