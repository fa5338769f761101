/*
 * Closes the weight picker: restores the background alpha that ModifyWeightPickerClickListener
 * dimmed to 0.5 and hides the shared list.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 体重关闭按钮点击事件
 */
class ModifyWeightPickerCloseListener implements OnClickListener {
	final ModifyWeightPickerClickListener picker;

	ModifyWeightPickerCloseListener(ModifyWeightPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.fragment.backgroundAlpha(1f);
		picker.fragment.listView.setVisibility(View.GONE);
	}
}
