package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;

/**
 * Hands a tap on a ticker row to the view's item listener, with the position folded into the
 * data range.
 */
class AutoScrollItemClickListener implements View.OnClickListener {

	final AutoScrollAdapter adapter;

	private final int position;

	AutoScrollItemClickListener(AutoScrollAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.view.onItemClickListener != null) {
			adapter.view.onItemClickListener.onItemClick(position % adapter.view.itemCount);
		}
	}

}
