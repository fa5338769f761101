/*
 * Selects the second history tab, the mirror of HistoryFirstTabClickListener: nextLabel is set to
 * blue and prevLabel to grey, only nextIcon is shown, then category "1" is loaded.
 */
package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

class HistorySecondTabClickListener implements OnClickListener {
	final Healthwalk_history_information_Fragment fragment;

	HistorySecondTabClickListener(Healthwalk_history_information_Fragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.prevLabel.setTextColor(Color.parseColor("#4D4D4D"));
		fragment.nextLabel.setTextColor(Color.parseColor("#3fafee"));

		fragment.prevIcon.setVisibility(View.INVISIBLE);
		fragment.nextIcon.setVisibility(View.VISIBLE);
		// The first tab passes "0"; this one passes "1".
		fragment.loadHistory("1");
	}
}
