/*
 * Footer cancel action for the organization list: it sets the background opacity back to 1, hides
 * the list, and leaves organizationText and organizationId as they were.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 机构关闭按钮点击事件
 */
class OrganizationPickerCloseListener implements OnClickListener {
	final OrganizationPickerClickListener picker;

	OrganizationPickerCloseListener(OrganizationPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.fragment.backgroundAlpha(1f);
		picker.fragment.listView.setVisibility(View.GONE);
	}

}
