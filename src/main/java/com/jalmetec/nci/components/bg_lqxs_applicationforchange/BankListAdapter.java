/*
 * Feeds a spinner from a list of BankItem entries, showing each entry's code name in a
 * receivechange_place_spinner_item row. The list passed to the constructor is used directly, and
 * each item's id is its position.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.BankItem;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 *@ClassName: BankListAdapter
 *@Description:银行列表适配器
 *
 */
public class BankListAdapter extends BaseAdapter {

	private ArrayList<BankItem> bankList = new ArrayList<BankItem>();

	private Context context;

	public BankListAdapter(Context context, ArrayList<BankItem> bankList) {
		this.bankList = bankList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.bankList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.bankList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call and the recycled convertView is not reused, so
		// each row shows only that item's code name.
		convertView = View.inflate(context, R.layout.receivechange_place_spinner_item, null);
		TextView bankName = (TextView) convertView.findViewById(R.id.area_spinner_name);
		bankName.setText(this.bankList.get(position).getCodeName());
		return convertView;
	}

}
