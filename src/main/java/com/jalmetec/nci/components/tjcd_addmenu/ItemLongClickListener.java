/*
 * Consumes every long press on a menu icon by returning true and takes no other action.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
	final MenuAdapter adapter;

	ItemLongClickListener(MenuAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		// 消费长按事件
		return true;
	}

}
