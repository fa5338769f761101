package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 体重关闭按钮点击事件
 */
class WeightPickerCloseListener2 implements OnClickListener {
	final WeightPickerClickListener2 picker;

	WeightPickerCloseListener2(WeightPickerClickListener2 picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.fragment.backgroundAlpha(1f);
		picker.fragment.listView.setVisibility(View.GONE);
	}
}
