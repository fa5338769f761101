/*
 * Lists payment sources as rows with a checkbox and a label. getView reuses recycled rows through
 * a PayWayHolder tag, builds the label from the bank name and card number, and copies each item's
 * select flag into the checkbox on every bind, so a recycled row never keeps the previous item's
 * checked state.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class PayWayAdapter extends ArrayAdapter<CardList> {
	
	private LayoutInflater inflater;
	
	private Context context;
	
	private int layoutRes;
	
	public PayWayAdapter(Context context, List<CardList> list, int layoutRes) {
		super(context, layoutRes, list);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.layoutRes = layoutRes;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayWayHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new PayWayHolder(this);
			
			holder.checkBox = (CheckBox) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_select_pay_way_checkbox"));
			holder.labelView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_select_pay_way_font"));
			convertView.setTag(holder);
		} else {
			holder = (PayWayHolder) convertView.getTag();
		}
		CardList item = getItem(position);
		//显示账户余额或银行卡尾号
		if ("账户余额".equals(item.bankName)) {
			// In the account balance row the cardNo field carries the amount, e.g. cardNo 100.00
			// shows as 账户余额 (100.00)元.
			holder.labelView.setText(item.bankName+" ("+item.cardNo+")"+"元");
		} else {
			// Keeps the last four characters, e.g. 1234567890123456 gives 3456 and the label
			// bankName (尾号3456); cardNo needs at least four characters or substring throws.
			String cardNo = item.cardNo.substring(item.cardNo.length()-4, item.cardNo.length());
			holder.labelView.setText(item.bankName+" (尾号"+cardNo+")");
		}
		//设置checkbox是否选中
		holder.checkBox.setChecked(item.select);
		
		return convertView;
	}

}
