/*
 * Handles the server's reply to a change submission. Both outcomes first dismiss the
 * trade-password dialog, so that dialog must already exist. A failure, or a reply that cannot be
 * decoded, shows a plain error dialog. A decoded reply is parsed as JSON, and its ResultCode
 * selects a dialog: "0" for success, "2" to offer password setup, "3" to show ResultMsg, and "99"
 * to show nothing. Any other code shows ResultMsg with a button that closes the activity.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class ResultCallback extends RequestCallback {
	final ChangeSubmit submit;

	ResultCallback(ChangeSubmit submit, FragmentActivity act) {
		super(act);
		this.submit = submit;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
		submit.tradePwdDialog.dismiss();

		submit.alertDialog = new MessageDialog(submit.hostActivity, 1, "确定",
				null, null, null, "提示", submit.getResources().getString(
						R.string.submit_faile));

		submit.alertDialog.show();

	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		submit.tradePwdDialog.dismiss();

		// Starting as null lets the branch below skip JSON parsing when decoding failed.
		String result = null;
		try {
			// If decoding throws, result stays null and a failure dialog is shown.
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);

		} catch (Exception e) {
			e.printStackTrace();
			submit.alertDialog = new MessageDialog(submit.hostActivity, 1, "确定",
					null, null, null, "提示", submit.getResources().getString(
							R.string.submit_faile));
			submit.alertDialog.show();
		}

		if (result != null) {

			JSONObject jsonObject = JSON.parseObject(result);

			String ResultMsg = (String) jsonObject.get("ResultMsg");
			String ResultCode = (String) jsonObject.get("ResultCode");

			if ("0".equals(ResultCode)) {

				submit.alertDialog = new MessageDialog(submit.hostActivity, 1,
						"确定", null, new SuccessDialogClickListener(this), null,
						"提示", "变更成功");
				submit.alertDialog.show();

			} else if (ResultCode.equals("2")) {

				// Stored in submit.dialog rather than alertDialog so that
				// SetPayPasswordClickListener can dismiss this dialog.
				submit.dialog = new MessageDialog(submit.hostActivity, 1, "确定",
						null, new SetPayPasswordClickListener(this), null,
						"提示\t", "您还没有设置交易密码，是否现在设置交易密码");

				submit.dialog.show();
			} else if (ResultCode.equals("3")) {

				// A local dialog with no click listener: it shows the message and leaves the
				// screen as it is.
				MessageDialog alert = new MessageDialog(submit.hostActivity, 1,
						"确定", null, null, null, "提示", ResultMsg);

				alert.show();

			} else {

				if (!"99".equals(ResultCode)) {
					submit.alertDialog = new MessageDialog(submit.hostActivity,
							1, "确定", null, new FailureDialogClickListener(this),
							null, "提示", ResultMsg);

					submit.alertDialog.show();
				}
			}

		}

	}
}
