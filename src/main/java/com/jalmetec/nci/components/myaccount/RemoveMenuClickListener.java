/*
 * Removes one menu entry when its remove mark is clicked. The entry is dropped from both
 * VerifyMenu's item list and its parallel JSON array, the array is saved, and the list is
 * refreshed.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.common.image.FileStorage;

/**
 * 菜单项点击事件监听类。
 */
class RemoveMenuClickListener implements View.OnClickListener {

	final VerifyMenuAdapter adapter;

	private final int position;
	
	RemoveMenuClickListener(VerifyMenuAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// This only acts while the menu is locked, and never on module id "99". Both lists are
		// removed at the same position, so their indexes must stay aligned.
		if (adapter.menu.menuLocked && !"99".equals(adapter.menu.menuItems.get(position).getModuleId())) {
			adapter.menu.menuItems.remove(position);
			
			System.out.println("jsonArray---222---"+adapter.menu.menuArray.size() + "-----"+position);
			adapter.menu.menuArray.remove(position);
			// Saves the shortened array under "account_menu" before the refresh.
			FileStorage.writeFiles(adapter.menu.hostActivity,"account_menu", adapter.menu.menuArray.toJSONString());
			adapter.menu.adapter.notifyDataSetChanged();
			
		}
	}
}
