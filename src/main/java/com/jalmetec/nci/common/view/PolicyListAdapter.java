/*
 * Adapter that draws each policy from the shared PolicyListView.policies list into a recycled list
 * cell, with its contract number, risk name, effect date, status and a detail button. It
 * highlights the row whose index equals the stored position string; PolicyItemClickListener
 * updates that string through setPosition and then calls notifyDataSetChanged.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * 保单列表适配器
 */
public class PolicyListAdapter extends BaseAdapter
{
	final PolicyListView policyListView;
	/**
	 * Selected row as a decimal string, e.g. "2"; null means no row is highlighted.
	 */
	private String position;

	private LayoutInflater inflater;

	private PolicyListViewHolder holder;

	public PolicyListAdapter(PolicyListView listView, Context context, String position)
	{
		this.policyListView = listView;
		this.inflater = LayoutInflater.from(context);
		this.position=position;
	}

	public int getCount()
	{
		// A null policies list counts as zero rows.
		return policyListView.policies == null ? 0 : policyListView.policies.size();
	}

	public ContractInfo getItem(int position)
	{
		return policyListView.policies.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		holder = null;

		// Cells are inflated once and keep their view references in a holder stored as the view's
		// tag; recycled cells reuse that holder.
		if (convertView == null)
		{
			holder = new PolicyListViewHolder(policyListView);

			convertView = inflater.inflate(R.layout.more_policy_list_cell, null);

			holder.contNoText = (TextView) convertView.findViewById(R.id.client_name_text);
			holder.riskNameText = (TextView) convertView.findViewById(R.id.policy_number_text);
			holder.effectDateText = (TextView) convertView.findViewById(R.id.effect_date_text);
			holder.administrationText = (TextView) convertView.findViewById(R.id.policy_status_text);
			holder.nameText = (TextView) convertView.findViewById(R.id.customer_name_text);
			holder.detailButton = (Button) convertView.findViewById(R.id.policy_detail_button);

			convertView.setTag(holder);
		}
		else
		{
			holder = (PolicyListViewHolder) convertView.getTag();
		}

		ContractInfo policy = policyListView.policies.get(position);

		// The button's visibility, background and listener are set on every bind because a
		// recycled cell still carries the previous row's settings.
		holder.detailButton.setVisibility(View.VISIBLE);
		holder.detailButton.setBackgroundDrawable(new BitmapDrawable(policyListView.hostActivity.getResources(), BitmapCache.getSoftBitmap(policyListView.hostActivity,R.drawable.ic_cmbutton_select_1).get()));
		// A fresh ServicePersonClickListener bound to this row's position and policy replaces any
		// earlier one.
		holder.detailButton.setOnClickListener(new ServicePersonClickListener(this, position, policy));

		holder.contNoText.setText(policy.getContNo());
		holder.riskNameText.setText(policy.getRiskName());
		holder.effectDateText.setText(policy.getEffectDate());
		holder.administrationText.setText(policy.getAdministration());
		// Row indexes are compared as strings: with position "2", only row 2 gets bg_show1 and
		// every other row gets bg_show.
		if(this.position!=null&&(""+position).equals(this.position))
			holder.nameText.setBackgroundResource(R.drawable.bg_show1);
		else
			holder.nameText.setBackgroundResource(R.drawable.bg_show);
		return convertView;
	}
	public void setPosition(String position) {
		this.position=position;
	}

}
