/*
 * Network callback for the detail request of ComplainDealState. On failure it closes the loading
 * dialog and shows an error dialog stored on dealState, whose button leaves the screen through
 * DealStateDismissListener. On success the response goes to handleDetailResult.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class DealStateCallback extends RequestCallback{
	final ComplainDealState dealState;

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		canclDialog();
		this.dealState.dialog = new MessageDialog(this.dealState.hostActivity, 1, "确定",
										null, new DealStateDismissListener(this), null,"提示",
										this.dealState.getResources().getString(R.string.service_exception)); 
		this.dealState.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		// Unlike the failure path, this path does not call canclDialog before the result is
		// handled.
		this.dealState.handleDetailResult(response);
	}

	DealStateCallback(ComplainDealState dealState, FragmentActivity activity) {
		super(activity);
		this.dealState = dealState;
	}
}
