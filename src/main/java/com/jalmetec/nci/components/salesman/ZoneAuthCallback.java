/*
 * Reports the salesmanZoneAuth result. A transport failure gets the base handling plus a dialog
 * with the zone_auth_result_fail string. A reply is decoded and parsed the same way as in
 * SmsSendCallback. ResultCode "0" shows ResultMsg in a dialog whose OK button continues through
 * DialogOkClickListener, "99" shows nothing, and any other code shows ResultMsg in a plain dialog.
 */
package com.jalmetec.nci.components.salesman;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

class ZoneAuthCallback extends RequestCallback {
	final SalesmanRegister register;
	
	ZoneAuthCallback(SalesmanRegister register, FragmentActivity activity) {
		super(activity);
		this.register = register;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		MessageDialog resultDialog = new MessageDialog(register.hostActivity, 1, "确定", null, null,
				null, "提示", register.getResources().getString(R.string.zone_auth_result_fail));
		resultDialog.show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);

		String result = null;
		try {
			// If decoding throws, result stays null and no dialog appears, unlike the onFailure
			// path.
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log("SalesmanRegister","result------>"+result);
		if (result != null) {
			if (JSONObject.parseObject(result)==null){
				return;
			}
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			String resultMsg = json.getString("ResultMsg");
			if ("0".equals(resultCode)) { // 认证成功
				// Kept on the fragment rather than in a local because DialogOkClickListener
				// dismisses it through callback.register.
				register.resultDialog = new MessageDialog(register.hostActivity, 1, "确定", null,
						new DialogOkClickListener(this), null, "提示", resultMsg);
				register.resultDialog.show();
			}else if("99".equals(resultCode)){ // 99 不弹出提示
				
			}else {
				MessageDialog resultDialog = new MessageDialog(register.hostActivity, 1, "确定", null,
						null, null, "提示", resultMsg);
				resultDialog.show();
			}
		}
	}
}
