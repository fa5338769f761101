/*
 * Caches one grid cell's child views so recycled cells skip findViewById.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView icon;
	TextView label;
	ImageView badge;
	TextView moduleName;
}
