/*
 * Gates the complaint feature on login. onCreate reads the session's login flag; a logged-in user
 * triggers a check for linked policies, and anyone else gets a long toast saying only registered
 * users with a linked policy may use it.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class ComplainActivity extends BaseFragmentActivity {

	MessageDialog relationDialog;
	String decodedReply;

	private boolean loggedIn;

	/**
	 * Sends the session's cid, login id, password and session id as JSON under the oneKeyComplaint
	 * service. ComplainQueryCallback receives the reply with this activity.
	 */
	private void checkRelatedPolicy() {
		Map<String, String> map = new HashMap<>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("password", UserSession.getInstance().getPassword());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		String params = JSON.toJSONString(map);
		DebugLog.Log("ComplainActivity", "serverEngin---->检查该用户是否有关联保单");
		ServiceEngine.Request(activity, "02_00_01_01_06_I01",
				"oneKeyComplaint", params, new ComplainQueryCallback(this,
						activity));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loggedIn = UserSession.getInstance().isLogin();
		// Login is checked before any request, so a logged-out user never sends one.
		if (loggedIn) {
			checkRelatedPolicy();
		} else {
			Toast.makeText(activity,"只有注册并关联保单的用户才能使用此功能", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
