package com.jalmetec.nci.components.myaccount;

import android.view.View;
import android.widget.AdapterView;

class MoreMenuItemClickListener implements AdapterView.OnItemClickListener {

	final VerifyMenuMore verifyMenuMore;

	MoreMenuItemClickListener(VerifyMenuMore verifyMenuMore) {
		this.verifyMenuMore = verifyMenuMore;
	}

	/**
	 * The arrow's visibility is the selection state, visible meaning chosen. fatherIndex indexes
	 * moreMenus directly. A GONE arrow matches neither branch and the click is ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int fatherIndex,
			long id) {
		MenuItemHolder holder = (MenuItemHolder) view.getTag();
		if (holder.arrow.getVisibility() == View.VISIBLE) {
			holder.arrow.setVisibility(View.INVISIBLE);
			verifyMenuMore.menuListener.removeMenu(verifyMenuMore.moreMenus.get(fatherIndex));
		} else if (holder.arrow.getVisibility() == View.INVISIBLE) {
			holder.arrow.setVisibility(View.VISIBLE);
			verifyMenuMore.menuListener.addMenu(verifyMenuMore.moreMenus.get(fatherIndex));
		}
	}

}
