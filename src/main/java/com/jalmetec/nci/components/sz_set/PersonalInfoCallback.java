/*
 * Callback for the personal-info query request. After the base class's handling, a success passes
 * the response to Setting_PersonalInfo.handleQueryResult. A failure shows a one-button dialog with
 * the servicefailuremonitor text. That dialog is kept in errorDialog so that
 * PersonalInfoErrorListener can dismiss it and then close the host activity.
 */
package com.jalmetec.nci.components.sz_set;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class PersonalInfoCallback extends RequestCallback {
	final Setting_PersonalInfo infoFragment;
	MessageDialog errorDialog;

	PersonalInfoCallback(Setting_PersonalInfo instance,
			FragmentActivity activity) {
		super(activity);
		this.infoFragment = instance;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		this.errorDialog = new MessageDialog(infoFragment.hostActivity,
				1, "确定", null, new PersonalInfoErrorListener(this), null, "提示", infoFragment.getResources().getString(R.string.servicefailuremonitor));
		this.errorDialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo result) {
		super.onSuccess(result);
		infoFragment.handleQueryResult(result);
	}
}
