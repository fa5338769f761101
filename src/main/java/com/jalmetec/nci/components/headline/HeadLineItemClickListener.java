package com.jalmetec.nci.components.headline;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.bean.MoreTitle;

class HeadLineItemClickListener implements AdapterView.OnItemClickListener {

	final HeadLineFragment fragment;

	HeadLineItemClickListener( HeadLineFragment fragment ){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id)
	{
		// position indexes visibleTitles, the list the adapter shows. Only titles whose isOpen is
		// "0" load content; tapping any other title does nothing.
		if (((MoreTitle)fragment.visibleTitles.get(position)).getIsOpen().equals("0"))
			fragment.loadContent(((MoreTitle)fragment.visibleTitles.get(position)).getTitleId());
	}
}
