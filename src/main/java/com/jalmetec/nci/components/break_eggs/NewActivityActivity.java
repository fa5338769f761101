/*
 * Runs an egg-smashing draw: shaking the phone smashes the egg, and a winner fills in a form to
 * claim the prize. ShakeListener posts message 2 to handler on a hard enough shake, and handler
 * then calls requestServer. GoldenEggsCallback then either posts message 0 so that checkUpdate
 * inflates the form, or marks the chance as used. The form buttons lead to sendSms, which
 * SendSmsCallback answers by starting SmsCountDownTimer, and, after the checks pass, to
 * bindListeners, which SavePrizeCallback answers. The helper classes read and write this
 * activity's package-level fields directly, so checkUpdate must run before any form button or
 * resetEggs is used.
 */
package com.jalmetec.nci.components.break_eggs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class NewActivityActivity extends BaseFragmentActivity {
	private LinearLayout formLayout;
	private View formView;
	private LinearLayout tipLayout;
	private View tipView;

	ImageView eggImage, statusImage, leftArrow, rightArrow;
	TextView chanceText;
	
	/**
	 * Epoch milliseconds of the last sample ShakeListener accepted. The starting value of 0 lets
	 * the first sample pass its 130 ms gap check.
	 */
	long lastShakeTime = 0;
	/**
	 * ShakeListener computes a speed as the change in readings divided by the elapsed ms, times
	 * 10000. A sample must exceed this value to count as a shake.
	 */
	long shakeThreshold = 2000; // 摇晃的阀值
	/**
	 * Holds the previous accelerometer reading, which ShakeListener subtracts from the next one.
	 * All three start at 0.
	 */
	float lastX;
	float lastY;
	float lastZ;
	/**
	 * ShakeListener clears this on the first accepted shake, so later shakes start no further
	 * request.
	 */
	boolean shakeEnabled = true;
	private SensorManager sensorManager;
	private SensorEventListener shakeListener;
	
	Handler handler = new ActivityHandler(this);
	
	/**
	 * Holds the draws left. initPage sets it to 1, and GoldenEggsCallback sets it to 0 when the
	 * server refuses the draw.
	 */
	int chanceCount;
	
	String winId;
	
	 private String mobile;
	 private EditText mobileEdit, nameEdit, codeEdit;
	 
	 /**
	  * SendSmsCallback sets this after a successful code request.
	  */
	 SmsCountDownTimer countDownTimer;
	 
	 String pendingText = null;

	private void initEggViews() {

		 statusImage = (ImageView) findViewById(R.id.img_status);
		 chanceText = (TextView) findViewById(R.id.text_status);
		 eggImage = (ImageView) findViewById(R.id.img_egg);
		 leftArrow = (ImageView) findViewById(R.id.img_left);
		 rightArrow = (ImageView) findViewById(R.id.img_right);
		
		 eggImage.setBackgroundResource(R.drawable.img_smash_egg);
	}

	public void click(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			statusImage = null;
			finish();
			break;
		case R.id.btn_ok:
			shakeThreshold = 2000;
			tipLayout.removeView(tipView);
			tipLayout = null;
			tipView = null;

			break;
		case R.id.btn_get_vertify_code:
			// Stored in the field because sendSms reads the number from there.
			mobile = mobileEdit.getText().toString().trim();

			if (PhoneValidator.isMobileNO(mobile)) {

				sendSms();

			} else {
				Toast.makeText(activity, "您输入的移动电话不正确", Toast.LENGTH_SHORT).show();
			}

			break;
			
		case R.id.btn_start_submit:
			String name = nameEdit.getText().toString().trim();
			String mobile = mobileEdit.getText().toString().trim();
			String randomCode = codeEdit.getText().toString().trim();

			// The name must be 1 to 50 characters after trimming.
			if (name == null || "".equals(name) || name.length() > 50) {
				Toast.makeText(getApplicationContext(), "请录入姓名", Toast.LENGTH_SHORT).show();
				return;
			}
			// The number must be 11 digits, starting with 1 and then a digit from 3 to 9. For
			// example, "13812345678" passes, while "12812345678" fails on its second digit.
			if ("".equals(mobile) || !mobile.matches("^(1[3-9])\\d{9}$")) {
				Toast.makeText(getApplicationContext(), "请录入手机号", Toast.LENGTH_SHORT).show();
				return;
			}

			// The code must be exactly four characters long; what those characters are is not
			// checked here.
			if ("".equals(randomCode) || randomCode.length() != 4) {
				Log.i("TAG", "------------eggs");
				Toast.makeText(getApplicationContext(), "请录入验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			bindListeners();
			
			break;

		default:
			break;
		}

	}

	public void initPage() {
		setContainerView("示例公司", R.layout.new_activity);

		initEggViews();
		
		chanceCount = 1; 
		statusImage.setBackgroundResource(R.drawable.img_chance);
		chanceText.setText(new StringBuilder(String.valueOf(chanceCount)).toString());
		leftArrow.setVisibility(View.VISIBLE);
		rightArrow.setVisibility(View.VISIBLE);
		
		initBadge();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout.setVisibility(View.GONE);
		initPage();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// initBadge sets sensorManager during onCreate, so this line stops ShakeListener callbacks
		// once the page is gone.
		sensorManager.unregisterListener(shakeListener);
	}


	private void initBadge() {

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		shakeListener = new ShakeListener(this);
		// At the fastest rate, ShakeListener drops any sample that arrives less than 130 ms after
		// the last accepted one.
		sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_FASTEST);
	}


	/**
	 * Builds the prize form inside form_container and caches its fields for click, bindListeners
	 * and SmsCountDownTimer. It runs when ActivityHandler gets message 0 after a win.
	 */
	final void checkUpdate() {
		formLayout = (LinearLayout) findViewById(R.id.form_container);
		formView = getLayoutInflater().inflate(R.layout.form, null);
		formLayout.addView(formView);
		nameEdit = (EditText) formView.findViewById(R.id.edit_name);
		mobileEdit = (EditText) formView.findViewById(R.id.edit_mobile);
		codeEdit = (EditText) formView.findViewById(R.id.edit_vertify_code);
		codeButton = (Button) formView.findViewById(R.id.btn_get_vertify_code);
	}
	
	/**
	 * Undoes checkUpdate and restores the egg views, choosing the used or available state from
	 * chanceCount. For example, after a win chanceCount is still 1, so the count "1" and both
	 * arrows show again.
	 */
	final void resetEggs() {		
		formLayout.removeView(formView);
		formView = null;
		nameEdit = null;
		mobileEdit= null;
		formLayout = null;
		
		eggImage.setBackgroundResource(R.drawable.img_smash_egg);
		if (chanceCount == 0)
		{
			statusImage.setBackgroundResource(R.drawable.img_chance_used);
			chanceText.setText("");
			leftArrow.setVisibility(View.INVISIBLE);
			rightArrow.setVisibility(View.INVISIBLE);
		}
		else
		{
			statusImage.setBackgroundResource(R.drawable.img_chance);
			chanceText.setText(new StringBuilder(String.valueOf(chanceCount)).toString());
			leftArrow.setVisibility(View.VISIBLE);
			rightArrow.setVisibility(View.VISIBLE);
		}
		
		shakeThreshold = 2000;
	}

	/**
	 * Sends the session credentials to the goldenEggs service; GoldenEggsCallback handles the
	 * reply.
	 */
	public void requestServer() {
		
		 Map map = new HashMap();
		 map.put("cid", UserSession.getInstance().getCid()); 
		 map.put("loginId", UserSession.getInstance().getUserName());
		 map.put("sessionId", UserSession.getInstance().getSessionId());
		 map.put("password", UserSession.getInstance().getPassword());
		
		 String reqJson = JSON.toJSONString(map);
		 
		 ServiceEngine.Request(activity, "000", "goldenEggs", reqJson, new GoldenEggsCallback(this, activity));
		
	}
	
	 /**
	  * Sends the session credentials, the trimmed form values and winId to saveSurvPrizeUserInfo,
	  * and SavePrizeCallback handles the reply. The form fields must already exist from
	  * checkUpdate.
	  */
	 private void bindListeners() {
		 
		 Map map = new HashMap();
		 map.put("cid", UserSession.getInstance().getCid()); 
		 map.put("loginId", UserSession.getInstance().getUserName());
		 map.put("sessionId", UserSession.getInstance().getSessionId());
		 map.put("password", UserSession.getInstance().getPassword());
		 map.put("name", nameEdit.getText().toString().trim());
		 map.put("mobile", mobileEdit.getText().toString().trim());
		 map.put("random", codeEdit.getText().toString().trim());
		 map.put("winId", winId);
		 
		 String reqJson = JSON.toJSONString(map);
		 
		 ServiceEngine.Request(activity, "000", "saveSurvPrizeUserInfo", reqJson, new SavePrizeCallback(this, activity));
		
	 }
	 
	 Button codeButton;
	 
	  
	 /**
	  * Holds the dialog a callback last stored, so that a click listener can dismiss it.
	  */
	 MessageDialog messageDialog;


	 private void sendSms() {
		
		 Map map = new HashMap();
		 map.put("mobile", mobile);
		 String reqJson = JSON.toJSONString(map);
		 
		 ServiceEngine.Request(activity, "000", "sendCommonSMS", reqJson, new SendSmsCallback(this, activity));
		 
	 }
	 
}
