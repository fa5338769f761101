/*
 * Receives the reply to the renewal submit sent by MainRisksRenewal.submitRenewal. A reply that
 * decodes goes to handleSubmitResult, which shows a success or error dialog. A network failure or
 * decode exception instead shows a failure dialog held in fragment.dialog. That dialog's button,
 * SubmitFailureListener, only dismisses it, so the renewal page stays open.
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

class SubmitCallback extends RequestCallback {

	final MainRisksRenewal fragment;

	SubmitCallback(MainRisksRenewal renewalFragment, FragmentActivity activit) {
		super(activit);
		fragment = renewalFragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Calls the base onFailure first, then replaces fragment.dialog with the failure dialog.
		super.onFailure(error, msg);
		// 显示失败提示弹出框
		fragment.dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,
				new SubmitFailureListener(this), null, "提示", fragment
						.getResources().getString(R.string.http_failure));
		fragment.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {// 后台返回的数据(String)
		super.onSuccess(responseInfo);
		canclDialog();

		String result = null;

		try {

			// 解密请求到的数据
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("MainRisksRenewal", "result---提交->" + result);

		} catch (Exception e) {
			// A decode exception is printed and the failure dialog is shown.
			e.printStackTrace();
			fragment.dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null,
					new SubmitFailureListener(this), null, "提示", fragment
							.getResources().getString(R.string.http_failure));
			fragment.dialog.show();
		}

		// After a decode exception result is still null, so handleSubmitResult does not run and
		// only the failure dialog appears.
		if (result != null) {
			// 主险续保提交处理
			fragment.handleSubmitResult(result);
		}

	}

}
