/*
 * On confirm, shows the input row at each index whose codeType is "1" and reveals addIdLayout if
 * any is; index j serves both codeList and idInputContainer, relying on buildIdInputs adding one
 * row per entry in order.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.content.DialogInterface;
import android.view.View;

class IdTypePositiveListener  implements DialogInterface.OnClickListener{
	IdTypePositiveListener(IdTypeButtonListener idTypeButtonListener) {
		this.listener = idTypeButtonListener;
	}
	final IdTypeButtonListener listener;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		for (int j = 0; j < listener.activity.codeList.size(); j++) {
			if (listener.activity.codeList.get(j)
					.getCodeType().equals("1")) {
				listener.activity.idInputContainer.getChildAt(j)
						.setVisibility(View.VISIBLE);
				listener.activity.addIdLayout
						.setVisibility(View.VISIBLE);
			}
		}
	}}
