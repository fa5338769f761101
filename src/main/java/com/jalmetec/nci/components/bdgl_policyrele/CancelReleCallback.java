/*
 * Handles the reply to a cancel-relation request. The body is decoded and parsed, and ResultCode
 * "0" calls requestAllPolicies on the list and shows a success toast.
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

class CancelReleCallback extends RequestCallback {

	final PolicyReleList list;

	CancelReleCallback(PolicyReleList list, FragmentActivity context) {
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
		// If decoding throws, result stays null and the reply is ignored apart from the printed
		// stack trace.
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("PolicyReleList", "取消关联result------>" + result);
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
					list.requestAllPolicies();
					Toast.makeText(list.hostActivity, "取消关联成功!", Toast.LENGTH_SHORT).show();
				} else {
					// Unlike the relate callback, every non-zero code, "99" included, opens a
					// one-button dialog showing ResultMsg.
					MessageDialog dialog = new MessageDialog(list.hostActivity, 1, "确定", null, null,
							null, "提示", resultMsg);
					dialog.show();
				}
			}
		}
	}

}
