/*
 * Shows bill records, each a map of strings, as list rows with state, date and money text. getView
 * reuses a recycled row when it has one, keeps the three TextViews in a BillDetailHolder tag, and
 * copies the values stored under the keys state, date and money into them.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.HashMap;
import java.util.List;

public class BillDetailAdapter extends ArrayAdapter<HashMap<String, String>> {
	
	private LayoutInflater inflater;
	private int layoutRes;
	private Context context;

	public BillDetailAdapter(Context context, List<HashMap<String, String>> data, int layoutRes) {
		super(context, layoutRes, data);
		this.layoutRes = layoutRes;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BillDetailHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new BillDetailHolder(this);
			holder.stateView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_bill_detail_state"));
			holder.dateView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_bill_detial_date"));
			holder.moneyView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_bill_detail_money"));
			convertView.setTag(holder);
		} else {
			holder = (BillDetailHolder) convertView.getTag();
		}
		// Values are shown as stored, with no formatting; a key missing from the map yields null,
		// which the TextView shows as empty text.
		HashMap<String, String> bill = getItem(position);
		
		holder.stateView.setText(bill.get("state"));
		holder.dateView.setText(bill.get("date"));
		holder.moneyView.setText(bill.get("money"));
		return convertView;
	}

}
