/*
 * Network callback for the complaint-list query of QueryComplainListFragment. Both outcomes first
 * close the loading dialog through canclDialog. Success hands the raw response to the fragment's
 * handleQueryResult. Failure replaces the fragment's dialog field with an error dialog.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class ComplainListCallback extends RequestCallback{
	final QueryComplainListFragment fragment;

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		canclDialog();
		// The dialog is stored on the fragment so that ComplainListRetryListener can dismiss it
		// and pop back when its button is pressed.
		this.fragment.dialog = new MessageDialog(this.fragment.hostActivity, 1, "确定",
										null, new ComplainListRetryListener(this), null,"提示",
										this.fragment.getResources().getString(R.string.service_exception)); 
		this.fragment.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		canclDialog();
		this.fragment.handleQueryResult(response);
	}

	ComplainListCallback(QueryComplainListFragment fragment, FragmentActivity activity) {
		super(activity);
		this.fragment = fragment;
	}
}
