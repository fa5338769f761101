/*
 * Feeds the claim-progress ListView from Query's claimItems, one ClaimScheduleItem per row. It
 * reads that list live on every call, so a replaced claimItems shows up once the list redraws.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class QueryAdapter extends BaseAdapter {
	final Query query;

	QueryAdapter(Query query) {
		this.query = query;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the ListView can be bound before the server reply
		// arrives.
		return query.claimItems == null ? 0 : query.claimItems.size();
	}

	@Override
	public Object getItem(int position) {
		// No null check is done here; the ListView asks only for positions below getCount.
		return query.claimItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, because the items carry no stable numeric key.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so scrolled-off rows are
		// not reused.
		View view = View.inflate(query.hostActivity,
				R.layout.claim_progress_item, null);
		TextView contNoText = (TextView) view.findViewById(R.id.conNo_keyValue);
		TextView riskNameText = (TextView) view
				.findViewById(R.id.riskname_keyValue);
		TextView accnameText = (TextView) view
				.findViewById(R.id.accname_keyValue);
		TextView accdateText = (TextView) view
				.findViewById(R.id.accdate_keyValue);
		TextView clmNoText = (TextView) view.findViewById(R.id.clmno_keyValue);

		// Each setter looks the item up again by position, so all five columns come from the same
		// ClaimScheduleItem.
		contNoText.setText(query.claimItems.get(position).getContNo());
		riskNameText.setText(query.claimItems.get(position).getRiskName());
		accnameText.setText(query.claimItems.get(position).getAccName());
		accdateText.setText(query.claimItems.get(position).getAccDate());
		clmNoText.setText(query.claimItems.get(position).getClmNo());
		return view;
	}

}
