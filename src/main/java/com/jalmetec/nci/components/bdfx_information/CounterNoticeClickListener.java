/*
 * Click handler on the health notice page. It shows a modal alert telling the user to handle
 * policy reinstatement at a counter, and confirming that alert finishes the host activity through
 * HealthNoticeDialogListener.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.app.AlertDialog;
import android.view.View;

import com.jalmetec.nci.R;

class CounterNoticeClickListener implements View.OnClickListener {

	final PolicyReinstatementHealthNotice healthNotice;

	CounterNoticeClickListener(PolicyReinstatementHealthNotice healthNotice) {
		this.healthNotice = healthNotice;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				healthNotice.hostActivity);
		builder.setIcon(R.drawable.tips_light_icon);
		builder.setTitle("健康告知");
		builder.setMessage("监于您的健康状况,请您到我公司柜面办理保单复效业务");
		// The confirm listener reaches the activity through this listener's healthNotice field, so
		// it has to be given this listener.
		builder.setPositiveButton("确定", new HealthNoticeDialogListener(this));
		builder.show();
	}
}
