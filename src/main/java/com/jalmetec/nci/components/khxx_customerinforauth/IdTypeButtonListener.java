/*
 * Opens a non-cancelable multi-choice dialog listing the ID types whose codeType is "0". It first
 * snapshots every entry's codeType so IdTypeNegativeListener can restore them on cancel; each
 * check writes straight into codeList through IdTypeMultiChoiceListener, and confirming reveals
 * the matching rows.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.app.AlertDialog;
import android.view.View;

class IdTypeButtonListener implements View.OnClickListener{
	IdTypeButtonListener(CustomerInforAuthActivity customerInforAuthActivity) {
		this.activity = customerInforAuthActivity;
	}
	final CustomerInforAuthActivity activity;

	@Override
	public void onClick(View v) {
		// 未选择的证件类型数量
		int count = 0;
		for (int i = 0; i < activity.codeList.size(); i++) {
			if (activity.codeList.get(i).getCodeType().equals("0"))
				count++;
		}
		// 原选择状态,取消时恢复
		String[] codeType = new String[activity.codeList.size()];
		// 可选的证件类型
		String[] whichIdType = new String[count];
		// m walks the labels while t walks codeList, so labels keep list order; e.g. types 1,0,0
		// give count 2 and the labels of entries 1 and 2.
		int m = 0;
		for (int t = 0; t < activity.codeList.size(); t++) {
			codeType[t] = activity.codeList.get(t).getCodeType();
			if (activity.codeList.get(t).getCodeType().equals("0")) {
				whichIdType[m] = activity.codeList.get(t).getCodeName();
				m++;
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(
				activity);
		builder.setCancelable(false);
		builder.setTitle("证件类型");
		builder.setMultiChoiceItems(whichIdType,
				null,
				new IdTypeMultiChoiceListener(IdTypeButtonListener.this ,whichIdType));
		builder.setPositiveButton("确定",
				new IdTypePositiveListener(IdTypeButtonListener.this));
		final String[] copy = codeType;
		builder.setNegativeButton("取消",
				new IdTypeNegativeListener(IdTypeButtonListener.this, copy));
		builder.create().show();
	}
}
