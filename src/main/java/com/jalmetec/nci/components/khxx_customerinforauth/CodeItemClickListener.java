/*
 * Handles the cancel button on one inflated ID input row: it hides the row, marks the codeList
 * entry at the same index as unselected ("0"), then recomputes whether addIdLayout shows; the
 * index matches because buildIdInputs inflates one row per codeList entry in order.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;
import android.widget.LinearLayout;

class CodeItemClickListener implements View.OnClickListener{
	CodeItemClickListener(
			CustomerInforAuthActivity customerInforAuthActivity,
			LinearLayout linearLayout, int i) {
		this.activity = customerInforAuthActivity;
		this.layout = linearLayout;
		this.position = i;
	}
	private final LinearLayout layout;
	private final int position;

	final CustomerInforAuthActivity activity;

	@Override
	public void onClick(View v) {
		layout.setVisibility(View.GONE);
		activity.codeList.get(position).setCodeType("0");

		// 有已选证件时显示添加证件布局,否则隐藏
		for (int i = 0; i < activity.codeList.size(); i++) {
			// Net effect: addIdLayout ends visible only if some entry is "1", e.g. types 0,0,1 set
			// GONE, GONE, then VISIBLE; an empty codeList leaves it untouched.
			if (activity.codeList.get(i).getCodeType().equals("1")) {
				activity.addIdLayout.setVisibility(View.VISIBLE);
				break;
			} else {
				activity.addIdLayout.setVisibility(View.GONE);
			}
		}
	}}
