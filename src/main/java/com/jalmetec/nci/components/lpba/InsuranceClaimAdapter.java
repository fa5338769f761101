/*
 * Binds InsuranceClaim's items to rows, showing each map's contNo and createdDate. Inflated rows
 * are recycled through ViewHolder tags.
 */
package com.jalmetec.nci.components.lpba;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class InsuranceClaimAdapter extends BaseAdapter{

	final InsuranceClaim claim;
	InsuranceClaimAdapter(InsuranceClaim insuranceClaim) {
		this.claim = insuranceClaim;
	}

	@Override
	public int getCount() {
		// Zero rows when items is null.
		return claim.items == null ? 0 : claim.items.size();
	}

	@Override
	public Object getItem(int position) {
		return claim.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its two TextViews are looked up once; the ViewHolder stored as
		// the tag lets recycled rows skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(claim.hostActivity).inflate(R.layout.claim_indeminity_item, null);
			holder.contNoView = (TextView) convertView.findViewById(R.id.doctor_id);
			holder.createdDateView = (TextView) convertView.findViewById(R.id.doctor_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 复用的行也要刷新为当前位置的数据
		holder.contNoView.setText(claim.items.get(position).get("contNo"));
		// A missing key yields null, which shows as empty text.
		holder.createdDateView.setText(claim.items.get(position).get("createdDate"));

		return convertView;
	}

}
