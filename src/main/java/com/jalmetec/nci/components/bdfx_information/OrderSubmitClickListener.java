package com.jalmetec.nci.components.bdfx_information;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;

class OrderSubmitClickListener implements View.OnClickListener {
	final PolicyReinstatementHealthNotice notice;

	OrderSubmitClickListener(PolicyReinstatementHealthNotice notice) {
		this.notice = notice;
	}

	@Override
	public void onClick(View v) {
		try {
			// An empty height or weight only shows a short toast. Otherwise
			// the details fragment replaces this one, weight passed before height, and Back
			// returns here.
			if ((this.notice.heightInput.getText().toString().equals(""))
					|| (this.notice.weightInput.getText().toString().equals(""))) {
				Toast.makeText(this.notice.hostActivity, "身高，体重不能为空", Toast.LENGTH_SHORT).show();
			} else
				this.notice.fragmentManager
						.beginTransaction()
						.replace(
								R.id.MainFragmentLayout,
								new PolicyReinstatementOrderDetails(
										this.notice.contNo,
										this.notice.riskName,
										this.notice.payGetFee,
										this.notice.weightInput.getText()
												.toString(),
										this.notice.heightInput.getText()
												.toString()))
						.addToBackStack("PolicyReinstatementOrderDetails")
						.commit();
		} catch (Exception e) {
			// Errors are only printed, and the user stays on this screen.
			e.printStackTrace();
		}
	}
}
