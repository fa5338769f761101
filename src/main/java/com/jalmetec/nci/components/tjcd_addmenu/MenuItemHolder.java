/*
 * Holds per-row view references for FrameworkGridAdapter, kept as the row tag.
 * MenuItemClickListener reads selectedIcon visibility from it to know whether a module is already
 * chosen.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 菜单项holder
 * 
 */
class MenuItemHolder {

	final Addmenu addmenu;
	
	MenuItemHolder(Addmenu addmenu){
		this.addmenu = addmenu;
	}

	ImageView selectedIcon;
	
	RelativeLayout itemRoot;

	/** 缩略图 */
	ImageView thumbView;

	/** 菜单名 */
	TextView nameView;
	
	/**有子菜单时显示*/
	ImageView checkIcon;
}
