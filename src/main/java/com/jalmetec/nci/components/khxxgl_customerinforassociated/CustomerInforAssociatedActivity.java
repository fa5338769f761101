/*
 * Host activity of the customer association flow. On creation it hides the top bar's right view
 * and posts a customerInfoQuery built from the session's cid, sessionId, user name and password.
 * CustomerInfoCallback handles the reply and places the first fragment.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class CustomerInforAssociatedActivity extends BaseFragmentActivity {
	static String TAG = "CustomerInforAssociatedActivity";
	
	/**
	 * Null until CustomerInfoCallback receives ResultCode "0" and fills it from the server reply.
	 */
	Map<String, String> customerInfo;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		topBar.rightView.setVisibility(View.INVISIBLE);
		checkUpdate();
	}

	private void checkUpdate(){
        Map data = new HashMap();

        data.put("cid", UserSession.getInstance().getCid());
        data.put("sessionId", UserSession.getInstance().getSessionId());
        data.put("loginId", UserSession.getInstance().getUserName());
        data.put("password", UserSession.getInstance().getPassword());

        String postData = JSON.toJSONString(data);

        ServiceEngine.Request(activity, "01_00_01_02_01_I01", "customerInfoQuery", postData, new CustomerInfoCallback(this, activity));
	}
}
