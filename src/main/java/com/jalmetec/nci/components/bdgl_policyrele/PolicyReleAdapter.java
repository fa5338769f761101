/*
 * Adapter for the policy list on PolicyReleList. It reads list.policyList directly on each call,
 * so a newly assigned list shows on the next refresh. Each row shows the contract's fields, a
 * relation label and a button whose text comes from list.updateButtonText, and a button click
 * reaches list.confirmPolicyRelation through ReleButtonClickListener.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;

class PolicyReleAdapter extends BaseAdapter {

	final PolicyReleList list;
	private LayoutInflater inflater;

	PolicyReleAdapter(PolicyReleList list) {
		this.list = list;
		inflater = LayoutInflater.from(list.hostActivity);
	}

	@Override
	public int getCount() {
		// A null policyList counts as zero rows; getItem and getView have no such guard.
		return list.policyList == null ? 0 : list.policyList.size();
	}

	@Override
	public Object getItem(int position) {
		return list.policyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PolicyReleItem info = list.policyList.get(position);
		// Every call inflates a fresh row without reusing convertView.
		View itemView = inflater.inflate(R.layout.item_policyrele_policy, null);
		TextView policy_appno = (TextView) itemView.findViewById(R.id.policyrele_policyno);
		TextView policy_inusre = (TextView) itemView.findViewById(R.id.policyrele_insure);
		TextView policy_appdate = (TextView) itemView.findViewById(R.id.policyrele_appdate);
		TextView policy_agent = (TextView) itemView.findViewById(R.id.policyrele_agent);
		TextView policy_relation = (TextView) itemView.findViewById(R.id.policyrele_relation);
		TextView policy_status = (TextView) itemView.findViewById(R.id.policyrele_status);
		TextView policy_rele_status = (TextView) itemView.findViewById(R.id.policyrele_rele_status);
		Button policy_button = (Button) itemView.findViewById(R.id.policyrele_button);

		policy_appno.setText(info.getContNo());
		policy_inusre.setText(info.getRiskName());
		policy_appdate.setText(info.getCvaliDate());
		policy_agent.setText(info.getSaleCom());
		policy_relation.setText(info.getIsApp());
		policy_status.setText(info.getContState());
		list.updateButtonText(policy_button, info.getReleStatus());
		// Status "1" reads as linked and "0" as not linked; any other value leaves the label with
		// its text from the layout.
		if ("1".equals(info.getReleStatus())) {
			policy_rele_status.setText("已关联");
		} else if ("0".equals(info.getReleStatus())) {
			policy_rele_status.setText("未关联");
		}

		// The listener captures this row's item and position, so a click acts on the entry bound
		// here.
		policy_button.setOnClickListener(new ReleButtonClickListener(this, info, position));
		return itemView;
	}

}
