/*
 * On cancel, restores every codeList entry's codeType from the snapshot taken when the dialog
 * opened, undoing the checks made in it; the snapshot's length equals codeList's size at that
 * time.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.content.DialogInterface;

class IdTypeNegativeListener implements DialogInterface.OnClickListener {
	IdTypeNegativeListener(IdTypeButtonListener idTypeButtonListener,
			String[] copy) {
		this.listener = idTypeButtonListener;
		this.codes = copy;
	}

	final IdTypeButtonListener listener;
	private final String[] codes;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		for (int j = 0; j < listener.activity.codeList.size(); j++) {
			listener.activity.codeList.get(j)
					.setCodeType(codes[j]);
		}
	}

}
