/*
 * Handles the server's reply to a relate request made from PolicyReleList. The body is decoded,
 * parsed as JSON, and its ResultCode picks the outcome: "0" calls requestAllPolicies on the list
 * and shows a short success toast, while any other code except "99" opens a one-button dialog
 * showing ResultMsg.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class BindReleCallback extends RequestCallback {

	final PolicyReleList list;

	BindReleCallback(PolicyReleList list, FragmentActivity context) {
		super(context);
		this.list = list;
	}

	@Override
	public void onFailure(HttpException exception, String strMsg) {
		super.onFailure(exception, strMsg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		// If decoding throws, only the stack trace is printed; result then stays null and the
		// reply is dropped with no message to the user.
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("PolicyReleList", "关联result------>" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			JSONObject jo = JSONObject.parseObject(result);
			if (jo != null) {
				JSONObject data = JSONObject.parseObject(result);
				String resultCode = data.getString("ResultCode");
				String resultMsg = data.getString("ResultMsg");
				if ("0".equals(resultCode)) {
					// 重新发起保单请求，刷新界面
					list.requestAllPolicies();
					Toast.makeText(list.hostActivity, "关联成功!", Toast.LENGTH_SHORT).show();
				} else {
					// Code "99" is passed over silently, so neither a toast nor a dialog appears
					// for it.
					if (!"99".equals(resultCode)) {
						MessageDialog dialog = new MessageDialog(list.hostActivity, 1, "确定", null,
								null, null, "提示", resultMsg);
						dialog.show();
					}
				}

			}
		}
	}

}
