/*
 * Callback for one page of the insured-contract list. After the base class's handling, a success
 * goes to the fragment's handleQueryResult, which appends the page and rebuilds the view. A
 * failure shows a one-button servicefailuremonitor dialog, stored in errorDialog so that
 * InsureListErrorListener can dismiss it.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class InsureListCallback extends RequestCallback {
	final PolicyScheduleQueryFragment fragment;
	MessageDialog errorDialog;

	InsureListCallback(PolicyScheduleQueryFragment instance,
			FragmentActivity activity) {
		super(activity);
		this.fragment = instance;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		this.errorDialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null, new InsureListErrorListener(this), null,
				"提示", fragment.getResources().getString(R.string.servicefailuremonitor));
		this.errorDialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo result) {
		super.onSuccess(result);
		fragment.handleQueryResult(result);
	}
}
