/*
 * Binds ContractInfo items to list rows: the constructor hands context, row layout id and data to
 * BaseListAdapter, and convert fills one row's ViewHolder with the contract number, status name
 * and creation date text.
 */
package com.jalmetec.nci.adapter;

import android.content.Context;

import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.ContractInfo;
import com.jalmetec.nci.common.ui.adapter.BaseListAdapter;
import com.jalmetec.nci.common.ui.adapter.ViewHolder;

import java.util.List;

public class ContractListAdapter extends BaseListAdapter<ContractInfo> {

	public ContractListAdapter(Context context, int resId,
			List<ContractInfo> data) {
		super(context, resId, data);
	}

	@Override
	protected void convert(ViewHolder holder, ContractInfo item, int position) {
		holder.setText(R.id.txt_contract_no, item.getContNo());
		holder.setText(R.id.txt_contract_state, item.getPolicyChangeName());
		holder.setText(R.id.txt_contract_date, item.getCreatedDate());
	}

}
