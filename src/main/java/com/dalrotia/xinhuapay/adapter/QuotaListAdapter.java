/*
 * Shows per-card payment limits: a label with bank name and last four card digits, a
 * single-transaction limit and a daily limit. getView reuses recycled rows through a
 * QuotaListHolder tag and writes the TextViews from the item at that position.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class QuotaListAdapter extends ArrayAdapter<CardList> {
	
	private LayoutInflater inflater;
	
	private Context context;
	
	private int layoutRes;

	public QuotaListAdapter(Context context, List<CardList> list,
			int layoutRes) {
		super(context, layoutRes, list);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.layoutRes = layoutRes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QuotaListHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new QuotaListHolder(this);
			holder.declareNumberView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_quota_declare_number"));
			holder.transLimitView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_quota_declare_channelBankTransLimitAmt"));
			holder.dayLimitView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_quota_declare_channelBankDayLimitAmt"));
			convertView.setTag(holder);
		} else {
			holder = (QuotaListHolder) convertView.getTag();
		}
		CardList item = getItem(position);
		
		if (!"账户余额".equals(item.bankName)) {
			// The label is set only for items other than 账户余额, from the last four characters of
			// cardNo, which must be at least four long.
			String cardNo = item.cardNo.substring(item.cardNo.length()-4, item.cardNo.length());
			holder.declareNumberView.setText(item.bankName + " (尾号" + cardNo + ")");
		}
		
		// A null limit means no limit and shows 单笔无限额; otherwise every .00 is stripped, e.g.
		// 5000.00 shows as 单笔 5000 元 while 5000.50 stays as it is.
		if (item.channelBankTransLimitAmt == null) {
			holder.transLimitView.setText("单笔无限额");
		} else {
			holder.transLimitView.setText("单笔 " + item.channelBankTransLimitAmt.replace(".00", "") + " 元");
		}
		
		// Same rule for the daily limit: null shows 单日无限额, and 20000.00 shows as 单日 20000 元.
		if (item.channelBankDayLimitAmt == null) {
			holder.dayLimitView.setText("单日无限额");
		} else {
			holder.dayLimitView.setText("单日 " + item.channelBankDayLimitAmt.replace(".00", "") + " 元");
		}
		return convertView;
	}

}
