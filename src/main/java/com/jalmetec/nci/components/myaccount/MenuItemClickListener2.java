package com.jalmetec.nci.components.myaccount;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener2 implements AdapterView.OnItemClickListener {

	final VerifyMenuMore verifyMenuMore;

	MenuItemClickListener2(VerifyMenuMore verifyMenuMore) {
		this.verifyMenuMore = verifyMenuMore;
	}

	/**
	 * The arrow's visibility is the selection state, visible meaning chosen. fatherIndex indexes
	 * moreMenus directly. A GONE arrow matches neither branch and the click is ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int fatherIndex,
			long id) {
		MenuItemHolder localMenuItemHolder = (MenuItemHolder) view.getTag();
		if (localMenuItemHolder.arrow.getVisibility() == View.VISIBLE) {
			localMenuItemHolder.arrow.setVisibility(View.INVISIBLE);
			verifyMenuMore.menuListener.removeMenu(verifyMenuMore.moreMenus.get(fatherIndex));
		} else if (localMenuItemHolder.arrow.getVisibility() == View.INVISIBLE) {
			localMenuItemHolder.arrow.setVisibility(View.VISIBLE);
			verifyMenuMore.menuListener.addMenu(verifyMenuMore.moreMenus.get(fatherIndex));
		}
	}

}
