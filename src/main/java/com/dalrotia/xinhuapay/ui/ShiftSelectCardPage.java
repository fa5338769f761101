/*
 * Lets the user choose a bank card for recharge or withdrawal. The "shift" extra selects the mode
 * (1 for withdrawal, otherwise recharge), which sets the title, the hint and whether the quota
 * link shows. If an account snapshot arrives in "obj", its card list fills the list directly and
 * its acctID replaces the extra. Without a snapshot, queryAccountInfo sends a query handled by
 * ShiftSelectCardQueryCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrotia.xinhuapay.adapter.ShiftCardAdapter;
import com.dalrotia.xinhuapay.model.TotalInfoQueryRequest;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;

/**
 * 选择充提的银行卡
 * 
 */
public class ShiftSelectCardPage extends RootActivity{
	private TextView hintText;
	private TextView quotaDeclareText;
	ListView cardListView;
	TotalInfoQueryResponse totalInfo;
	int shiftType = 0;
	int acctId;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_shift_select_card");
	}

	@Override
	void initViews() {
		hintText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_select_card_hint"));
		quotaDeclareText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_title_right_tvQuotaDeclare"));
		shiftType = getIntent().getIntExtra("shift", 0); // 充提标识
		acctId = getIntent().getIntExtra("acctID", 0);
		Serializable obj = getIntent().getSerializableExtra("obj");
		if (obj != null) {
			totalInfo = (TotalInfoQueryResponse) obj;
			// The snapshot's account id takes precedence over the acctID extra.
			acctId = totalInfo.acctID;
		}
		
		if (shiftType == 1) { // 提现:隐藏额度说明
			titleView.setText("提现");
			hintText.setText("请选择提现银行卡:");
			quotaDeclareText.setVisibility(View.GONE);
		} else {
			titleView.setText("充值");
			hintText.setText("请选择充值银行卡:");
			quotaDeclareText.setVisibility(View.VISIBLE);
		}
		
		cardListView = (ListView) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_select_card_lv"));
		// setOverScrollMode exists only from API level 9, hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
			cardListView.setOverScrollMode(View.OVER_SCROLL_NEVER);//隐藏ListView阴影		
		}
		
		// Without a snapshot, no adapter or click listener is set here; only the query is sent.
		if (totalInfo != null) {
			cardListView.setAdapter(new ShiftCardAdapter(this, totalInfo.cardList, ResourceUtil.getResId(this,
					"layout", "pay_item_shift_to")));
			cardListView.setOnItemClickListener(itemClickListener);
		} else {
			queryAccountInfo();
		}
		
		quotaDeclareText.setOnClickListener(new ShiftCardToQuotaListener(this));
	}

	private void queryAccountInfo() {
		showLoadingDialog();
		// On this path acctId is still the intent extra, because totalInfo is null.
		NetworkClient.sendRequest(this, "Nfs/totalInfoQuery", "totalInfoQuery", new TotalInfoQueryRequest(acctId), new ShiftSelectCardQueryCallback(this, TotalInfoQueryResponse.class));
	}
	
	
	/**
	 * A field initializer, so the listener already exists when initViews reads it.
	 */
	AdapterView.OnItemClickListener itemClickListener = new ShiftSelectCardItemClickListener(this);
	
}
