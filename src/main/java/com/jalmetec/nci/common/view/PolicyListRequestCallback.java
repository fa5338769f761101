/*
 * HTTP callback for the policy page query, and both paths call the RequestCallback base first. On
 * success it decodes the body with ResponseDecoder and passes the text to
 * listView.handleQueryResult. On failure it marks the request as pending and shows an error dialog
 * whose button closes the screen.
 */
package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PolicyListRequestCallback extends RequestCallback {

	final PolicyListView listView;

	PolicyListRequestCallback(PolicyListView listView,
			FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		this.listView = listView;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		listView.pendingRequest = true;
		// With firstLoad false, later load-more calls finish with code 1 instead of SUCCEED.
		listView.firstLoad = false;
		listView.dialog = new MessageDialog(listView.hostActivity,
				1, "确定", null,
				new RequestErrorClickListener(this), null, "提示",
				listView.getResources().getString(R.string.request_error));
		listView.dialog.show();

	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		// If decoding throws, the exception is printed and result stays null, so handleQueryResult
		// receives null.
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		listView.handleQueryResult(result);
	}

}
