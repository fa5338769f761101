/*
 * Network callback for the request sent from Setting_Complaint. Success passes the response to
 * handleSubmitResult. Failure shows an error dialog kept in this callback's own dialog field,
 * where ConfirmDismissListener finds it to close it, finish the host activity and enable the
 * policy field again.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class SettingRequestCallback extends RequestCallback{
	final Setting_Complaint complaint;
	MessageDialog dialog;

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		this.dialog = new MessageDialog(this.complaint.hostActivity, 1, "确定",
										null, new ConfirmDismissListener(this), null,"提示",
										this.complaint.getResources().getString(R.string.service_exception)); 
		this.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		this.complaint.handleSubmitResult(response);
	}

	SettingRequestCallback(Setting_Complaint complaint, FragmentActivity activity) {
		super(activity);
		this.complaint = complaint;
	}
}
