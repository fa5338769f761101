/*
 * Holds one list row's child views, so ModuleListAdapter.getView looks them up once and reuses
 * them through the row's tag.
 */
package com.jalmetec.nci.components.listfound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	View topDivider;
	View divider;
	View bottomCap;
	ImageView thumbnail;
	TextView badgeCount;
	TextView moduleName;
	TextView subModuleName;

	ViewHolder(ListFound listFound) {
		this.listFound=listFound;
	}

	private final ListFound listFound;
}
