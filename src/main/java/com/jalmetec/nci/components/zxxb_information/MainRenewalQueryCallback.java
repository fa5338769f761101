/*
 * Receives the reply to the main-risk renewal query sent by MainRisksRenewal.requestRenewalQuery.
 * A reply that decodes is passed to handleQueryResult, which builds the page. A network failure or
 * a decode error instead puts a failure dialog in the fragment's shared dialog field. That
 * dialog's button, QueryFailureListener, dismisses it and pops the back stack.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class MainRenewalQueryCallback  extends RequestCallback {

	final MainRisksRenewal fragment;

	MainRenewalQueryCallback(MainRisksRenewal renewalFragment, FragmentActivity activit) {
		super(activit);
		fragment = renewalFragment;
	}
	@Override
	public void onFailure(HttpException error, String msg) {

		canclDialog();

		// 显示失败提示弹出框
		fragment.dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,
				new QueryFailureListener(this), null, "提示",
				fragment.getResources().getString(R.string.http_failure));
		// The dialog is stored in fragment.dialog before it is shown, so QueryFailureListener
		// dismisses this same instance.
		fragment.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();

		String result = null;

		// A decode exception shows the failure dialog. result stays null, so no page appears.
		try {

			// 解密请求到的数据
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("MainRisksRenewal", "result---->" + result);

		} catch (Exception e) {
			e.printStackTrace();
			onFailure(null, e.getMessage());
		}

		if (result != null) {
			// 处理主险续保信息查询结果
			fragment.handleQueryResult(result);
		}

	}

}
