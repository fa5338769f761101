/*
 * Mirrors each checkbox toggle into codeList: which indexes the dialog's label array, and that
 * label is matched by name against every codeList entry, setting codeType "1" when checked and "0"
 * when unchecked.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.content.DialogInterface;

class IdTypeMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener{

	IdTypeMultiChoiceListener(IdTypeButtonListener idTypeButtonListener,
			String[] whichIdType) {
		this.listener = idTypeButtonListener;
		this.codes = whichIdType;
	}
	private final String[] codes;
	final IdTypeButtonListener listener;

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		if (isChecked == true) {
			// Matching by name rather than index is needed because the dialog lists only
			// unselected types, so its indexes differ from codeList's.
			for (int j = 0; j < listener.activity.codeList.size(); j++) {
				if (listener.activity.codeList
						.get(j)
						.getCodeName()
						.equals(codes[which])) {
					listener.activity.codeList.get(j).setCodeType("1");
				}
			}
		} else if (isChecked == false) {
			for (int j = 0; j < listener.activity.codeList.size(); j++) {
				if (listener.activity.codeList
						.get(j)
						.getCodeName()
						.equals(codes[which])) {
					listener.activity.codeList.get(j).setCodeType("0");
				}
			}
		}
	}}
