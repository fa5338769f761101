package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class LotteryOrganizationAdapter extends BaseAdapter {
	ArrayList<OrganizationItem> organizations = new ArrayList<OrganizationItem>();
	final LotteryRecieverAddress address;

	public LotteryOrganizationAdapter(LotteryRecieverAddress address,
			ArrayList organizations) {
		this.address = address;
		this.organizations = organizations;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return organizations != null ? organizations.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the OrganizationItem. Selection listeners read their own list instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new TextView is built on every call; convertView is never reused.
		TextView tv = new TextView(address.hostActivity);
		tv.setTextSize(17);
		tv.setText(organizations.get(position).getOrganization_name());
		return tv;
	}
}
