package com.jalmetec.nci.components.customer_action_list;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.webview.WebviewActivity;

/**
 * Opens WebviewActivity on click with the item's clickUrl as the "url" extra. The item is taken
 * from the position given at construction.
 */
class WebUrlClickListener implements View.OnClickListener {
	final ActionListAdapter adapter;
	private final int position;

	WebUrlClickListener(ActionListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;

	}

	@Override
	public void onClick(View v) {
		ActivityItem activityItem = adapter.getItem(position);
		String url = activityItem.getClickUrl();
		Intent intent = new Intent(adapter.context,WebviewActivity.class);
		intent.putExtra("url", url);
		adapter.context.startActivity(intent);
	}
}
