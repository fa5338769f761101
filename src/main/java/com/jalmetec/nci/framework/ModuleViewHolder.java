/*
 * Holder for one module row's child views. ModuleListAdapter fills it once when it inflates the
 * row and keeps it in the row's tag for reuse.
 */
package com.jalmetec.nci.framework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ModuleViewHolder {
	
	final ListModules modules;

	ModuleViewHolder(ListModules modules) {
		this.modules = modules;
	}
	
	View firstMark;
    View lastMark;
    ImageView icon;
    TextView title;
    TextView badge, subtitle;
    View divider;
}
