/*
 * Spinner adapter over a list of OptionItem; each option's name is shown through a newly built
 * OptionItemView.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class OptionAdapter extends BaseAdapter {
	private List<OptionItem> options;
	private Context context;
	
	public OptionAdapter(Context context, List<OptionItem> options) {
		this.context = context;
		this.options = options;
	}
	
	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are only positions, so they shift if the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OptionItem item = options.get(position);
		OptionItemView itemV  = new OptionItemView(this,context,item);
		return itemV;
	}
}
