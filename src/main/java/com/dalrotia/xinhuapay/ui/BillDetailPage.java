/*
 * Shows a bill list built from three fixed in-memory rows, each a map with "state", "date" and
 * "money" keys, bound through BillDetailAdapter with the pay_item_bill_detail row layout; row
 * clicks go to BillDetailItemClickListener.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.AdapterView;
import android.widget.ListView;

import com.dalrotia.xinhuapay.adapter.BillDetailAdapter;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 
 * 功能：账单明细
 */

public class BillDetailPage extends RootActivity {
	private ListView billListView;
	/**
	 * Created when the field is initialised, with this page passed in, before initViews runs.
	 */
	AdapterView.OnItemClickListener itemClickListener = new BillDetailItemClickListener(this);

	@Override
	int getLayoutId() {
		return ResourceUtil
				.getResId(this, "layout", "pay_activity_bill_detail");
	}

	@Override
	void initViews() {
		titleView.setText("账单");
		billListView = (ListView) findViewById(ResourceUtil.getResId(this, "id",
				"bill_detail_lv"));
		// 构建假数据
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("state", "转入");
		map.put("date", "2014.07.01 15:00");
		map.put("money", "+200元");
		list.add(map);
		// A fresh map for each row; reusing one map would make every row point to the same values.
		map = new HashMap<String, String>();
		map.put("state", "转入");
		map.put("date", "2014.07.01 15:00");
		map.put("money", "+500元");
		list.add(map);
		map = new HashMap<String, String>();
		map.put("state", "转入");
		map.put("date", "2014.07.01 15:00");
		map.put("money", "+300元");
		list.add(map);
		BillDetailAdapter adapter = new BillDetailAdapter(this, list,
				ResourceUtil.getResId(this, "layout", "pay_item_bill_detail"));
		billListView.setAdapter(adapter);
		billListView.setOnItemClickListener(itemClickListener);
	}

}
