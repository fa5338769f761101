/*
 * Lists per-card limit information taken from a response passed under the "obj" intent extra. That
 * response may be either a prepay order inquiry or a total info query response. Each carries a
 * card list, which QuotaListAdapter shows once a leading account-balance entry is dropped.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Build;
import android.view.View;

import com.dalrotia.xinhuapay.adapter.QuotaListAdapter;
import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.model.PrepayOrderInqResponse;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.NoScrollListView;

import java.io.Serializable;
import java.util.List;

/**
 * 限额说明页面
 * 
 */
public class QuotaDeclarePage extends RootActivity {

	private NoScrollListView listView;
	private List<CardList> cardList;
	private TotalInfoQueryResponse totalInfoResponse;
	private PrepayOrderInqResponse prepayResponse;
	private QuotaListAdapter adapter;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_quota_declare");
	}

	@Override
	void initViews() {
		titleView.setText("限额说明");
		listView = (NoScrollListView) findViewById(ResourceUtil.getResId(this, "id", "pay_quota_declare_lv"));
		// setOverScrollMode exists from API 9 (Gingerbread), so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		Serializable seri = getIntent().getSerializableExtra("obj");
		if (seri != null) {
			// The classes are compared exactly, so a subclass of either response matches neither
			// branch and no adapter is set.
			if (seri.getClass().equals(PrepayOrderInqResponse.class)) {
				prepayResponse = (PrepayOrderInqResponse) seri;
				cardList = prepayResponse.cardList;
			} else if (seri.getClass().equals(TotalInfoQueryResponse.class)) {
				totalInfoResponse = (TotalInfoQueryResponse) seri;
				cardList = ((TotalInfoQueryResponse) seri).cardList;
			}
		}

		if (prepayResponse != null || totalInfoResponse != null) {
			// 去除账户余额
			if (!cardList.isEmpty() && "账户余额".equals(cardList.get(0).bankName)) {
				cardList.remove(0);
			}
			adapter = new QuotaListAdapter(this, cardList, ResourceUtil.getResId(this, "layout", "pay_item_quota_declare"));
			listView.setAdapter(adapter);
		}
	}
}
