/*
 * Handles the policy pay-list reply for InsuranceClaim. A network failure shows a dialog whose
 * button closes the activity. On code "0" each entry of PolicyPayList becomes a contNo/createdDate
 * map added to claim.items, and an adapter is bound to the list. Code "99" does nothing, and any
 * other code shows the server message in a dialog that leaves the screen open.
 */
package com.jalmetec.nci.components.lpba;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;
import java.util.Map;

class InsuranceClaimCallback extends RequestCallback{
	/**
	 * Read by InsuranceDismissListener, so it must be set before that dialog can be clicked.
	 */
	MessageDialog dialog;
	final InsuranceClaim claim;

		InsuranceClaimCallback(InsuranceClaim claim, FragmentActivity hostActivity) {
			super(hostActivity);
			this.claim = claim;
		}
		@Override
		public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
			super.onFailure(error, msg);
			dialog = new MessageDialog(claim.hostActivity, 1, "确定", null, new InsuranceDismissListener(this), 
	                null, "提示", claim.getResources().getString(R.string.net_error_message));
	        dialog.show();
		}

		// 在此响应服务器的正确回复信息
		@Override
		public void onSuccess(ResponseInfo responseInfo) {
			super.onSuccess(responseInfo);
			String res = null;
			try {
				res = ResponseDecoder.decode(responseInfo.result.toString());
				Log.e("请求成功", res);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		    DebugLog.Log("InsuranceClaimActivity", "result---->" + res);
			
			// An undecodable reply leaves res null and ends here silently; parsing happens again
			// below, once to check and once to use.
			if (res == null || JSONObject.parseObject(res) == null) return;
			// 在本地对接收到的数据进行处理
			JSONObject result = JSONObject.parseObject(res);
			String ResultMsg = (String) result.get("ResultMsg");
			String ResultCode = (String) result.get("ResultCode");
			if ("0".equals(ResultCode)) {// 0表示请求成功
				// Each element is expected to be a JSON object holding contNo and createdDate as
				// fields.
				JSONArray arr = (JSONArray) result.get("PolicyPayList");// 数组，表示在JSON对象中有一个数组对象
				for (int i = 0; i < arr.size(); i++) {
					JSONObject obj = (JSONObject) arr.get(i);// 取出每个JSON对象
					Map<String,String> map =new HashMap<String, String>();
					map.put("contNo", obj.getString("contNo"));// 将该JSON对象中的“contNo”取出放入map
					map.put("createdDate", obj.getString("createdDate"));// 将该JSON对象中的“createdDate”取出放入map
					// Rows are appended, not replacing earlier ones, so a second successful reply
					// adds its entries after the first.
					claim.items.add(map);
					// A fresh adapter is bound after every append, and the last one reads the
					// whole list; with an empty array no adapter is set.
					InsuranceClaimAdapter adapter = new InsuranceClaimAdapter(claim);
					claim.listView.setAdapter(adapter);
				}
			}else if("99".equals(ResultCode))
			{
				
			}
			else {
				// A local dialog with no click listener, so this path does not go through the
				// shared field or finish the activity.
				MessageDialog dialog = new MessageDialog(claim.hostActivity, 1,
						"确定", null,  null,
						null, "请求失败", ResultMsg);
				dialog.show();
			}
			
		}


	}
