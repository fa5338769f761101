/*
 * Handles the entry page's previous button by popping the top back-stack entry synchronously,
 * which returns to the prior fragment.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

/*上一步按钮事件*/
class BackButtonListener implements View.OnClickListener {
	final  AccessoryRiskCopiesChange  owner;

	BackButtonListener( AccessoryRiskCopiesChange   owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		owner.fragmentManager.popBackStackImmediate();
	}
	
}
