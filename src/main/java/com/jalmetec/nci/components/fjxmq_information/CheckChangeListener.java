package com.jalmetec.nci.components.fjxmq_information;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalmetec.nci.R;

// 保单选择状态改变监听
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

	final RiskExpandableAdapter adapter;
	private final CheckBox checkBox;
	private final int position;

	CheckChangeListener(RiskExpandableAdapter adapter, CheckBox checkBox,
			int position) {
		this.adapter = adapter;
		this.checkBox = checkBox;
		this.position = position;
	}

	/**
	 * Single selection: a check is recorded only while no other box is checked. Otherwise neither
	 * the drawable nor checkedStates changes.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			if (!adapter.anyChecked) {
				checkBox.setButtonDrawable(R.drawable.checkbox03_1);
				adapter.checkedStates.put(position, true);// 位置+选中状态
				System.out.println("position--true-->"
						+ adapter.checkedStates.get(position));
				adapter.anyChecked = true;// 当前 已经选中一个，其它的不能选是
			}
		} else {
			// Only unchecking the recorded box clears anyChecked; any uncheck stores false, so the
			// position stays in the map with a false value.
			if (Boolean.TRUE.equals(adapter.checkedStates.get(position))) {
				adapter.anyChecked = false;
			}
			adapter.checkedStates.put(position, false);// 位置+选中状态
			System.out.println("position-else--->"
					+ adapter.checkedStates.get(position));
			checkBox.setButtonDrawable(R.drawable.checkbox03);
		}
	}
}
