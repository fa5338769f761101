/*
 * Backs a complaint list view with an in-memory list that callers grow with add and empty with
 * clear, and each of these calls refreshes attached views. getView recycles rows through a
 * ComplainViewHolder kept in the row tag and fills in id, submit date and state. It then binds the
 * detail button to a listener for that row's item, and the listener reaches the owning fragment's
 * manager through this adapter.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;

import java.util.ArrayList;
import java.util.List;

public class ComplainListAdapter extends BaseAdapter {

	final QueryComplainListFragment fragment;
	private List<ComplainListItem> items;
	private LayoutInflater inflater;
	private Context context;

	public ComplainListAdapter(QueryComplainListFragment fragment, Context context) {
		this.fragment = fragment;
		this.context = context;
		items = new ArrayList<ComplainListItem>();
		inflater = LayoutInflater.from(this.context);
	}

	/**
	 * A null or empty list is ignored with no refresh. Otherwise items are appended after the
	 * existing ones, and duplicates are kept.
	 */
	public void add(List<ComplainListItem> itemList) {
		if (itemList != null && itemList.size() > 0) {
			items.addAll(itemList);
			notifyDataSetChanged();
		}
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ComplainListItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes when items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ComplainViewHolder holder = null;
		if (convertView == null) {
			// A row is inflated only once. Its annotated widgets are then injected into the
			// holder, and the holder is stored in the tag so recycled rows skip the lookup.
			convertView = inflater.inflate(R.layout.complain_list_item, null);
			holder = new ComplainViewHolder(fragment);
			ViewUtils.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ComplainViewHolder) convertView.getTag();
		}

		final ComplainListItem item = getItem(position);
		holder.complainIdView.setText(item.getPlamComplId());
		holder.submitDateView.setText(item.getSubmitDate());
		holder.complainStateView.setText(item.getComplaintState());
		// A new listener is set on every bind because a recycled row's button would otherwise
		// still point at the item it showed before.
		holder.detailButton.setOnClickListener(new ComplainItemClickListener(this, item));
		return convertView;
	}

}
