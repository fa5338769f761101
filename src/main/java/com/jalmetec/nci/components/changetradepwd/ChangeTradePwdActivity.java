/*
 * Lets the user set a trade password. Two password fields and a submit button are bound when the
 * screen is created. requestTradePwdPut encodes the shared tradePwd field, adds the session and
 * customer identifiers, and posts the result as JSON through ServiceEngine. The reply comes back
 * through SetPwdResponseCallback into showResultDialog, which shows the server's ResultMsg in a
 * dialog.
 */
package com.jalmetec.nci.components.changetradepwd;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misarel.safekeyboard.PasswordEditText;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;

/**
 * Screen for setting the trade password. SubmitClickListener checks the input, SetPwdRunnable runs
 * on a worker thread, and the handler then calls requestTradePwdPut on the thread that created
 * this activity.
 */
public class ChangeTradePwdActivity extends BaseFragmentActivity {

	/**
	 * ViewUtils.inject in onCreate binds these fields by id: contact3 feeds tradePwd, contact2
	 * feeds confirmPwd.
	 */
	@ViewInject(R.id.contact3)
	PasswordEditText firstPwdInput;
	@ViewInject(R.id.contact2)
	PasswordEditText confirmPwdInput;
	@ViewInject(R.id.contact4)
	private Button submitButton;

	/**
	 * SubmitClickListener fills this with the typed text, and requestTradePwdPut later replaces it
	 * with the encoded form.
	 */
	String tradePwd;
	String confirmPwd;
	
	Handler handler=new TradePwdHandler(this);

	final void requestTradePwdPut() {
		System.out.println("SertificatonInfor.getInstance(context, null)-------////////---"+
		CustomerInfo.getInstance(activity,null));
		
		
		
		HashMap<String, String> dataMap = new HashMap<String, String>();
		// Set up the data map

		dataMap.put("cid", UserSession.getInstance().getCid());

		// Here getInstance gets a ToastFailureCallback, so a failure shows its message, while the
		// println above passes null.
		dataMap.put("coreCid", CustomerInfo.getInstance(activity,
				new ToastFailureCallback(this)).getUniCustmorId());

		dataMap.put("loginId", UserSession.getInstance().getUserName());
		dataMap.put("sessionId", UserSession.getInstance().getSessionId());

		// If encoding throws, the trace is printed and tradePwd keeps its typed value, which is
		// then put in the map.
		try {
			tradePwd = ResponseDecoder.encode(tradePwd);
		} catch (Exception e) {

			e.printStackTrace();
		}

		// From here on the activity field holds the encoded value, not the typed one.
		dataMap.put("tradePwd", tradePwd);

		String json = JSON.toJSONString(dataMap);

		// The map is sent as one JSON object with the keys cid, coreCid, loginId, sessionId and
		// tradePwd.
		ServiceEngine.Request(activity, "01_00_01_03_02_I01", "tradePwdPut",
				json, new SetPwdResponseCallback(this, activity));
	}

	/**
	 * Expects resultStr to parse as a JSON object that has ResultMsg. Only a ResultCode equal to
	 * the string "0" gets the dialog whose button finishes the screen, and any other code shows
	 * the message and leaves the screen open.
	 */
	final void showResultDialog(String resultStr) {
		JSONObject jsonobject = JSON.parseObject(resultStr);
		if (jsonobject.get("ResultCode") != null
				&& jsonobject.get("ResultCode").equals("0")) {

			MessageDialog mg = new MessageDialog(activity,
					1, "确定", null,
					new FinishClickListener(this), null, "提示",
					jsonobject.get("ResultMsg").toString());
			mg.show();

		} else {// 失败返回界面
			MessageDialog mg = new MessageDialog(activity,
					1, "确定", null, null,
					null, "提示", jsonobject.get("ResultMsg").toString());
			mg.show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContainerView("设置交易密码", R.layout.fragment_change_trade_password_layout);
		// Injection runs after the layout is set up, and submitButton is only non-null once it has
		// run.
		ViewUtils.inject(this);
		submitButton.setOnClickListener(new SubmitClickListener(this));

	}

}
