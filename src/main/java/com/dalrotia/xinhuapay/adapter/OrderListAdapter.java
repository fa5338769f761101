/*
 * Fills order list rows with a shortened order number, the product description, formatted payment
 * time, amount in yuan and a payment status badge. getView inflates or recycles a row, keeps its
 * five TextViews in an OrderListHolder tag, formats each field, and hands the status code to
 * showPayStatus, which picks the label text and background drawable.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.OrderInfo;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.DateUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class OrderListAdapter extends ArrayAdapter<OrderInfo> {
	
	private LayoutInflater inflater;
	
	private int layoutRes; 
	
	private Context context;
	
	public OrderListAdapter(Context context, List<OrderInfo> orders, int layoutRes) {
		super(context, layoutRes, orders);
		this.layoutRes = layoutRes;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	/**
	 * Maps a one-letter status to a Chinese label and drawable: P payment succeeded (pay_success),
	 * D awaiting payment and W processing (both pay_wait), E payment failed (pay_fail). Any other
	 * code, null included, leaves the view's text and background as they were.
	 */
	private void showPayStatus(String code, TextView view) {
		if ("P".equals(code)) {
			view.setText("支付成功");
			view.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.getResId(context, "drawable", "pay_success")));
		} else if ("D".equals(code)) {
			view.setText("待支付");
			view.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.getResId(context, "drawable", "pay_wait")));
		} else if ("W".equals(code)) {
			view.setText("支付处理中");
			view.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.getResId(context, "drawable", "pay_wait")));
		} else if ("E".equals(code)) {
			view.setText("支付失败");
			view.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.getResId(context, "drawable", "pay_fail")));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderListHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new OrderListHolder(this);
			holder.orderNumberView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_order_number"));
			holder.orderNameView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_order_name"));
			holder.orderTimeView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_order_time"));
			holder.orderMoneyView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_order_money"));
			holder.orderStateView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_order_state"));
			convertView.setTag(holder);
		} else {
			holder = (OrderListHolder) convertView.getTag();
		}
		OrderInfo item = getItem(position);
		
		// Ids whose trimmed length exceeds 12 are cut to their first 12 characters plus an
		// ellipsis, e.g. a 16-character id ABCDEFGHIJKLMNOP shows as ABCDEFGHIJKL...; a null id
		// goes to setText unchanged.
		if (item.merOrderId!=null && item.merOrderId.trim().length() > 12) {
			holder.orderNumberView.setText(item.merOrderId.substring(0, 12) + "...");
		} else {
			holder.orderNumberView.setText(item.merOrderId);
		}
		holder.orderNameView.setText(item.productDesc);
		holder.orderTimeView.setText(DateUtil.timeFormat(item.paymentTime));
		// The amount goes through CommonUtil.numberFormat and gets the yuan sign 元 appended.
		holder.orderMoneyView.setText(CommonUtil.numberFormat(item.txnAmt) + "元");
		
		showPayStatus(item.payStatus, holder.orderStateView);
		return convertView;
	}
	
}
