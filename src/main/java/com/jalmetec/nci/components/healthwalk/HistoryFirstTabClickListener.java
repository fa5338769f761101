/*
 * Selects the first history tab: prevLabel is set to blue and nextLabel to grey, only prevIcon is
 * shown, then history is loaded for category "0".
 */
package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class HistoryFirstTabClickListener implements OnClickListener {
	final Healthwalk_history_information_Fragment fragment;

	HistoryFirstTabClickListener(Healthwalk_history_information_Fragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.prevLabel.setTextColor(Color.parseColor("#3fafee"));
		fragment.nextLabel.setTextColor(Color.parseColor("#4D4D4D"));

		fragment.prevIcon.setVisibility(View.VISIBLE);
		fragment.nextIcon.setVisibility(View.INVISIBLE);
		// The load starts on every click, even when this tab is already selected.
		fragment.loadHistory("0");
	}
}
