/*
 * Receives the reply to a ClassifyPolicyInfoQuery request. Either outcome first runs the base
 * callback and canclDialog. A success is then passed to handleQueryResult, while a failure shows a
 * one-button message dialog with the network-error text.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.view.MessageDialog;

class PolicyQueryCallback extends RequestCallback {
	
	final ClassifyPolicyInfoQuery query;

	PolicyQueryCallback(ClassifyPolicyInfoQuery query, FragmentActivity activity) {
		super(activity);
		this.query = query;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		canclDialog();
		 // The new dialog is stored on the query so that DialogCloseListener can dismiss it before
		 // leaving the screen.
		 query. dialog = new MessageDialog(query. hostActivity,
				1, "确定", null,
				new DialogCloseListener(this),
				null, "提示", query.
						getResources().getString(R.string.wdbd_net_error));
		 query.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		query.handleQueryResult(responseInfo);
	}
	
}
