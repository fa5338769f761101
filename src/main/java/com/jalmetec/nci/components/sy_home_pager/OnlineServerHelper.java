/*
 * Starts an online-service login and handles its reply. startInterView sends a getOnlineLogin
 * request with guest ids when no user is signed in and the session's user name and password
 * otherwise. Its callback decodes the reply and calls onlineServerResult, which parses the JSON.
 * On ResultCode "0" that method launches a module chosen by ResultType, on "99" it stays silent,
 * and on any other code it shows ResultMsg in a dialog.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver.OnlineServer;
import com.jalmetec.nci.components.onlineserver.OnlineServerActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 在线客服返回结果处理辅助类
 *
 */
public class OnlineServerHelper {
	
	/**
	 * 处理登录聊天服务器的返回结果
	 */
	@SuppressWarnings("deprecation")
	public static void onlineServerResult(FragmentActivity activity,
			String result) {
		// A null or empty reply, including one whose decode failed, ends in the connection-failure
		// toast at the bottom.
		if (result != null && !result.equals("")) {
			JSONObject json = JSONObject.parseObject(result);
			String ResultCode = json.getString("ResultCode");
			String msg = json.getString("ResultMsg");

			if ("0".equals(ResultCode)) {
				// ResultType "1" opens module "10025" with the raw reply in the bundle.
				if (json.getString("ResultType") != null
						&& json.getString("ResultType").equals("1")) {
					Bundle bundle = new Bundle();
					bundle.putString("result", result);
					ModuleLauncher.launchActivity(activity, "10025", bundle);
				} else if (json.getString("ResultType") == null
						|| json.getString("ResultType").equals("2")
						|| json.getString("ResultType").equals("3")) {
					if (json.getString("ResultCode").equals("0")) {
						Intent intent = new Intent(activity, OnlineServerActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("result", result);
						ModuleLauncher.launchActivity(activity, "10010", bundle);
					} else {
						Toast.makeText(activity, json.getString("ResultMsg"), Toast.LENGTH_LONG).show();
					}
				}
			} else if ("99".equals(ResultCode)) {
				// 错误码为99时不弹出提示消息
			} else {
				// Any code other than "0" and "99" shows ResultMsg in a one-button dialog.
				new MessageDialog(activity, 1, "确定", null,
						null, null, "提示", msg)
						.show();
			}
		} else {
			Toast.makeText(activity, "连接聊天服务器失败……", Toast.LENGTH_LONG).show();
		}
	}

	public static void startInterView(FragmentActivity activity, String loginType) {
		System.out.println("dianji!!!");
		// A signed-out user logs in as a guest and is answered through OnlineLoginCallback, while
		// a member is answered through DebugOnlineLoginCallback.
		if (!UserSession.getInstance().isLogin()) {
			JSONObject body = new JSONObject();
			body.put("idtype", OnlineServer.guestIdType);
			body.put("idnum", "null");
			body.put("passwrod", "null");
			body.put("loginType", loginType);
			ServiceEngine.Request(activity, "null", "getOnlineLogin",
					body.toJSONString(), new OnlineLoginCallback(activity,
							activity), OnlineServer.onlineServiceUrl);
		} else {
			JSONObject body = new JSONObject();
			body.put("idtype", OnlineServer.memberIdType);
			body.put("idnum", UserSession.getInstance().getUserName());
			body.put("passwrod", UserSession.getInstance().getPassword());
			body.put("loginType", loginType);
			ServiceEngine.Request(activity, "null", "getOnlineLogin",
					body.toJSONString(), new DebugOnlineLoginCallback(activity,
							activity), OnlineServer.onlineServiceUrl);
		}
	}
	
}
