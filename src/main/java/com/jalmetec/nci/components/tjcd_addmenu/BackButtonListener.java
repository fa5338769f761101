/*
 * Closes the current Addmenu page by popping the fragment back stack immediately.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.view.View;

class BackButtonListener implements View.OnClickListener{

	final Addmenu addmenu;
	
	BackButtonListener(Addmenu addmenu){
		this.addmenu = addmenu;
	}

	@Override
	public void onClick(View v) {
		addmenu.fragmentManager.popBackStackImmediate();
	}
}
