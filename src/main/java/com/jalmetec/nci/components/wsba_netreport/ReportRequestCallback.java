/*
 * Handles the reply to a submitted report. Each outcome first runs the RequestCallback base
 * handler, then may show a one-button MessageDialog whose listener receives this callback, so it
 * can reach the stored dialog and the report activity. A network failure shows the no_net text. A
 * decoded reply with ResultCode "0" shows a confirmation, and any other code except "99" shows the
 * server's ResultMsg.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ReportRequestCallback extends RequestCallback {

	final NetReportActivity reportActivity;
	/**
	 * Assigned just before each show(); the close listeners read this field, so it must hold the
	 * dialog they belong to.
	 */
	MessageDialog dialog;

	ReportRequestCallback(NetReportActivity activity,
			FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		this.reportActivity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		dialog = new MessageDialog(reportActivity.activity,
				1, "确定", null,
				new ReportDialogFinishListener(this), null, "提示",
				reportActivity.getResources().getString(R.string.no_net));
		dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		try {
			// A decode exception is only printed; result then stays null, and the reply is dropped
			// without a dialog.
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		DebugLog.Log("MainActivity", "result------>" + result);

		// A null result, JSON that parses to null, or code "99" shows nothing at all.
		if (result != null && JSONObject.parseObject(result) != null) {
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			json.getString("CustomerInfoList");
			if ("0".equals(resultCode)) {
				dialog = new MessageDialog(
						reportActivity.activity,
						1,
						"确定",
						null,
						new CloseHostDialogListener(this),
						null,
						"提示",
						"示例人寿网站已收到您的报案申请，客服服务人员将在24小时内通过您预留的联系电话，与您联系，以处理后续事宜");
				dialog.show();
			} else if (!"99".equals(resultCode)) {
				dialog = new MessageDialog(reportActivity.activity,
						1, "确定", null,
						new ReportDialogCloseListener(this), null, "提示",
						resultMsg);
				dialog.show();
			}
		}
	}
}
