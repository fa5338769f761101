/*
 * Opens a headline's content when its row is tapped, but only for titles whose isOpen value is
 * "0"; taps on other rows are ignored.
 */
package com.jalmetec.nci.components.headline;

import android.view.View;
import android.widget.AdapterView;


class HeadLineItemClickListener implements AdapterView.OnItemClickListener {

	final HeadLineFragment fragment;

	HeadLineItemClickListener( HeadLineFragment fragment ){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id)
	{
		// position indexes visibleTitles, which is the adapter's own list, so it matches the rows
		// of the tab being shown.
		if (fragment.visibleTitles.get(position).getIsOpen().equals("0"))
			fragment.loadContent(fragment.visibleTitles.get(position).getTitleId());
	}
}
