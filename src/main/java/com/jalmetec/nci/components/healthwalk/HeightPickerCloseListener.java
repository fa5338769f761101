/*
 * Footer cancel action for the height list: it resets the background opacity to 1 and hides the
 * list, leaving the selected height unchanged.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 身高关闭点击事件
 */
class HeightPickerCloseListener implements OnClickListener {
	final ModifyHeightPickerClickListener picker;
	HeightPickerCloseListener (ModifyHeightPickerClickListener picker)
	{
		super();
		this.picker = picker;
	}
	@Override
	public void onClick(View v) {
		picker.fragment.backgroundAlpha(1f);
		picker.fragment.listView.setVisibility(View.GONE);
	}
}
