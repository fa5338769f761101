/*
 * Adapter for the policy picker that reads its rows live from Setting_Complaint.policyItems, a
 * list of maps, and keeps no copy of its own. Each row shows the map's contNo and riskName. A row
 * view is inflated once and then reused through a ContractViewHolder stored in the view's tag.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class ContractListAdapter extends BaseAdapter {
	final Setting_Complaint complaint;

	ContractListAdapter(Setting_Complaint complaint) {
		this.complaint = complaint;
	}

	@Override
	public int getCount() {
		// The count follows policyItems directly, so notifyDataSetChanged must be called after
		// that list changes, as ListLoadMoreListener does.
		return this.complaint.policyItems.size();
	}

	@Override
	public Object getItem(int position) {
		return this.complaint.policyItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContractViewHolder holder;
		if (convertView == null) {
			holder = new ContractViewHolder();
			// Inflating with a null parent means the layout root's layout parameters are not
			// applied.
			convertView = LayoutInflater.from(this.complaint.hostActivity).inflate(R.layout.complain_contract_layout, null);
			holder.contNoView = (TextView) convertView.findViewById(R.id.complain_contract_textview);
			holder.riskNameView =(TextView) convertView.findViewById(R.id.complain_riskname_textview); 
			convertView.setTag(holder);
		} else {
			holder = (ContractViewHolder) convertView.getTag();
		}
		holder.contNoView.setText(this.complaint.policyItems.get(position).get("contNo"));
		holder.riskNameView.setText(this.complaint.policyItems.get(position).get("riskName")); 
		return convertView;
	}
}
