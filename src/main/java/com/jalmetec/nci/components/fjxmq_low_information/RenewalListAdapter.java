/*
 * Adapts renewal.renewalRows to a list, treating a null list as empty. Each row view is built by
 * renewal.addContentLineGone from the row plus two label/key pairs.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;


/**
 * 续保产品列表适配器
 * 
 */
class RenewalListAdapter extends BaseAdapter {

	final AccessoryRiskLowCoverageRenewal renewal;

	RenewalListAdapter(final AccessoryRiskLowCoverageRenewal renewal) {
		this.renewal = renewal;
	}

	@Override
	public int getCount() {
		return renewal.renewalRows == null ? 0 : renewal.renewalRows.size();
	}

	@Override
	public Object getItem(final int position) {
		// Returns the position, not the row, so callers read renewal.renewalRows directly, as the
		// item click listener does.
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		final String[][] keyValues = {{"产品名称", "riskName"},
				{"生效日期", "cvaliDate"}};
		return renewal.addContentLineGone("", keyValues,
				renewal.renewalRows.get(position), View.VISIBLE);
	}
}
