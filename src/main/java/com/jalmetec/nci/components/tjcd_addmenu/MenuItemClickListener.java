/*
 * Handles a click on an Addmenu row. Rows already showing the selected icon do nothing. A module
 * with a submenu opens a nested Addmenu for itself. Any other module is marked, passed to the
 * listener, and the add pages are popped.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.R;

class MenuItemClickListener implements AdapterView.OnItemClickListener{

	final Addmenu addmenu;

	MenuItemClickListener(Addmenu addmenu){
		this.addmenu = addmenu;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		MenuItemHolder item = (MenuItemHolder) view.getTag();

		if(item.selectedIcon.getVisibility() != View.VISIBLE){
			if("1".equals(addmenu.frameworks.get(position).hasSubMenu)){
				// Using add rather than replace keeps the current page beneath, and
				// BackButtonListener later pops back to it. The same listener is handed down.
				addmenu.fragmentManager.beginTransaction()
					.add(R.id.MainFragmentLayout,new Addmenu(addmenu.frameworks.get(position),addmenu.listener.get()))
					.addToBackStack("Addmenu").commit();
			}else{
				item.selectedIcon.setVisibility(View.VISIBLE);

				addmenu.listener.get().selected(addmenu.frameworks.get(position));
				
				// At the top level "99", one pop removes this page. Otherwise two pops remove this
				// nested page and the page that opened it.
				if("99".equals(addmenu.parentFramework.getModuleId())){
					addmenu.fragmentManager.popBackStackImmediate();
				}else{
					addmenu.fragmentManager.popBackStackImmediate();
					addmenu.fragmentManager.popBackStackImmediate();
				}
			}
		}
	}
}
