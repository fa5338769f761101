package com.jalmetec.nci.adapter;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Handles the reply to a cancel-order request for the given IndentAdapter and reports the outcome
 * in a MessageDialog.
 */
class CancelOrderCallback extends RequestCallback {

	final IndentAdapter adapter;

	CancelOrderCallback(IndentAdapter indentAdapter, FragmentActivity activity) {
		super(activity);
		adapter = indentAdapter;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);

		// The dialog is stored in adapter.dialog so that DismissClickListener can close it and reload
		// the order list.
		adapter.dialog = new MessageDialog(adapter.activity,
				1,
				"\u786e\u5b9a", null, new DismissClickListener(
						this), null, "\u63d0\u793a",
				"\u5f53\u524d\u670d\u52a1\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5!");
		adapter.dialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo result) {
		super.onSuccess(result);

		String response = null;
		try {
			response = ResponseDecoder.decode(result.result.toString());
			Log.d("result", response);
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog dialog = new MessageDialog(adapter.activity,
					1,
					"\u786e\u5b9a", null, null, null,
					"\u8bf7\u6c42\u5931\u8d25", e.getMessage());
			dialog.show();
		}

		// If decoding throws, an error dialog is shown instead. If the text does not parse to a
		// JSON object, no dialog is shown.
		if (response != null && JSONObject.parseObject(response) != null) {

			JSONObject responseInfo = JSONObject.parseObject(response);
			String msg = responseInfo
					.getString("ResultMsg");
			String code = responseInfo.getString("ResultCode");
			if ("0".equals(code)) {
				
				// Code "0" also goes through adapter.dialog, so ConfirmClickListener can close it and
				// refresh the orders.
				adapter.dialog = new MessageDialog(adapter.activity,
						1,
						"\u786e\u5b9a", null,
						new ConfirmClickListener(CancelOrderCallback.this), null,
						"\u63d0\u793a", "\u672c\u8ba2\u5355\u5df2\u5931\u6548\uff01");
				adapter.dialog.show();
				
				
			} else if ("99".equals(code)) {
				// Code "99" ends quietly, with no dialog and no reload.
				return;
			} else {
				// 响应失败
				MessageDialog dialog = new MessageDialog(adapter.activity,
						1,
						"\u786e\u5b9a", null, null, null,
						"\u8bf7\u6c42\u5931\u8d25", msg);
				dialog.show();
			}
		}
	}

}
