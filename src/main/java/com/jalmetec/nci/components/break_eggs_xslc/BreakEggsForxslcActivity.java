/*
 * Runs a shake-to-smash egg draw screen. onCreate lays out the egg with its counter set to one,
 * then registers an accelerometer listener. A strong enough shake wobbles the egg and, through the
 * shared handler, sends a draw request. That request's callback reveals the claim form on success
 * and empties the egg on most other codes. The claim form first requests an SMS code, then submits
 * name, phone, code and the returned winId; the success dialog of a claim resets the egg and
 * closes the activity. Opening the rules panel raises shakeThreshold so shakes are ignored until
 * the panel is closed.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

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

/**
 * <p>
 * 砸金蛋活动
 */
public class BreakEggsForxslcActivity extends BaseFragmentActivity {
	ImageView eggHolder;// 蛋父类
	ImageView eggImage;// 蛋图片
	ImageView leftCounterIcon;
	ImageView rightCounterIcon;
	TextView countText;
	private Button panelButton;

	private SensorManager sensorManager;
	private SensorEventListener sensorListener;

	private LinearLayout panelContainer;
	private LinearLayout formContainer;

	private View panelView;
	private View formView;

	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText randomEdit;
	Button getCodeButton;
	private String mobile;

	/**
	 * Number shown in the counter: set to 1 in method2, set to 0 when a draw returns a code other
	 * than 0 or 99, and read by resetEgg to choose the full or empty egg.
	 */
	int prizeCount;
	String winId;
	MessageDialog messageDialog;
	/**
	 * Time of the last sampled sensor event. Its start value of 0 makes the first interval huge,
	 * so the first event only primes lastAccelX/Y/Z and cannot count as a shake.
	 */
	long lastShakeTime = 0;
	SmsCountDownTimer countDownTimer;

	// 越大，摇动速度要求越高
	long shakeThreshold = 2000;

	float lastAccelX;
	float lastAccelY;
	float lastAccelZ;
	// 连摇标识符
	boolean canShake = true;
	/**
	 * Built during activity construction, so its messages run on the main thread's looper; the
	 * sensor listener and the draw callback post to it with delays.
	 */
	Handler handler = new ActivityHandler(this);

	private void initEggViews() {
		eggHolder = (ImageView) findViewById(R.id.breakeggs_egg_holder);
		countText = (TextView) findViewById(R.id.breakeggs_count_text);
		eggImage = (ImageView) findViewById(R.id.breakeggs_egg_image);
		leftCounterIcon = (ImageView) findViewById(R.id.breakeggs_counter_left_icon);
		rightCounterIcon = (ImageView) findViewById(R.id.breakeggs_counter_right_icon);

		eggImage.setBackgroundResource(R.drawable.smashed_egg_011);

		panelButton = (Button) findViewById(R.id.breakeggs_panel_button);
		panelButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Inflates a new rules panel on each open without attaching it; the panel click case adds it,
	 * and the close case removes and drops it.
	 */
	private void checkUpdate() {
		panelContainer = (LinearLayout) findViewById(R.id.breakeggs_panel_container);
		panelView = this.getLayoutInflater().inflate(R.layout.panel_rule,
				null);
	}

	String pendingText = null;

	/**
	 * Reached through handler code 0, 500 ms after a successful draw. Inflates and attaches the
	 * claim form and keeps its fields for click and submitWinPrize; resetEgg removes it again, so
	 * this must run before resetEgg.
	 */
	final void initBadge() {
		formContainer = (LinearLayout) findViewById(R.id.breakeggs_price_form_container);
		formView = this.getLayoutInflater().inflate(R.layout.panel_receive,
				null);
		formContainer.addView(formView);

		nameEdit = (EditText) formView
				.findViewById(R.id.breakeggs_user_name_edit);
		phoneEdit = (EditText) formView
				.findViewById(R.id.breakeggs_user_phone_edit);
		randomEdit = (EditText) formView
				.findViewById(R.id.breakeggs_random_edit);
		getCodeButton = (Button) formView
				.findViewById(R.id.breakeggs_get_code_button);
	}

	/**
	 * Registers at the fastest rate; the listener itself throttles to one sample per 130 ms. The
	 * unregister in onDestroy relies on sensorManager being set here.
	 */
	private void bindListeners() {
		// 获取 SensorManager 实例
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensorListener = new ShakeSensorListener(this);
		// 注册 Listener
		sensorManager.registerListener(sensorListener,sensorManager.getDefaultSensor(
			Sensor.TYPE_ACCELEROMETER),
			SensorManager.SENSOR_DELAY_FASTEST);
	}

	@SuppressWarnings("static-access")
	public void click(View v) {
		switch (v.getId()) {
		case R.id.breakeggs_close_button:
			eggHolder = null;
			finish();
			break;
		case R.id.breakeggs_panel_button:
			// Puts a shake out of reach while the rules panel covers the egg: at a 130 ms interval
			// the change in acceleration would have to exceed about 1300 (99999 × 130 / 10000).
			shakeThreshold = 99999;
			checkUpdate();
			panelContainer.addView(panelView);
			break;
		case R.id.breakeggs_close_panel_button:
			shakeThreshold = 2000;
			panelContainer.removeView(panelView);
			panelContainer = null;
			panelView = null;
			break;
		case R.id.breakeggs_get_code_button:
			mobile = phoneEdit.getText().toString().trim();
			if (PhoneValidator.isMobileNO(mobile)) {
				sendSmsCode();
			} else {
				Toast.makeText(this.activity, "您输入的移动电话不正确",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.breakeggs_apply_form_button:// 领取按钮
			String name = nameEdit.getText().toString().trim();// 姓名
			String phone = phoneEdit.getText().toString().trim();// 手机号
			String ran = randomEdit.getText().toString().trim();// 验证码
			// Checks in order and stops at the first failure: name 1 to 50 characters, then an
			// 11-digit phone starting 13 to 19 (13812345678 passes, 12812345678 does not), then a
			// code of exactly 4 characters.
			if (name == null || "".equals(name) || name.length() > 50) {
				Toast.makeText(getApplicationContext(), "请录入姓名", Toast.LENGTH_SHORT)
						.show();
			} else if ("".equals(phone) || !phone.matches("^(1[3-9])\\d{9}$")) {
				Toast.makeText(getApplicationContext(), "请录入手机号",
						Toast.LENGTH_SHORT).show();
			} else if ("".equals(ran) || ran.length() != 4) {
				Log.i("TAG", "------------eggs");
				Toast.makeText(getApplicationContext(), "请录入验证码",
						Toast.LENGTH_SHORT).show();
			} else {
				submitWinPrize();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sensorManager.unregisterListener(sensorListener);
	}

	/**
	 * Needs initBadge to have run, because it removes that form. Afterward a prizeCount of 0 shows
	 * the empty shell with no counter, any other value shows the full egg with its number, and the
	 * normal shake threshold returns.
	 */
	final void resetEgg() {
		// formContainer,formView取表单容器和表单视图父VIEW
		
		formContainer.removeView(formView);
		formView = null;
		nameEdit = null;
		phoneEdit = null;
		formContainer = null;
		eggImage.setBackgroundResource(R.drawable.smashed_egg_011);
		if (prizeCount == 0) {// 次数为0咧
			// eggHolder拿到蛋背景图片
			eggHolder.setBackgroundResource(R.drawable.eggshell_010);
			countText.setText("");
			leftCounterIcon.setVisibility(View.INVISIBLE);
			rightCounterIcon.setVisibility(View.INVISIBLE);
		} else {
			eggHolder.setBackgroundResource(R.drawable.smashing_egg);
			countText.setText(prizeCount + "");
			leftCounterIcon.setVisibility(View.VISIBLE);
			rightCounterIcon.setVisibility(View.VISIBLE);
		}
		shakeThreshold = 2000;
	}

	/**
	 * Reads the form fields again instead of reusing what click checked, and adds the session
	 * values and the winId from the draw.
	 */
	private void submitWinPrize() {
		// 发送请求
		Map<String, String> formDataMap = new HashMap<String, String>();
		formDataMap.put("cid", UserSession.getInstance().getCid());
		formDataMap.put("loginId", UserSession.getInstance().getUserName());
		formDataMap.put("sessionId", UserSession.getInstance().getSessionId());
		formDataMap.put("password", UserSession.getInstance().getPassword());
		formDataMap.put("name", nameEdit.getText().toString().trim());
		formDataMap.put("mobilephone", phoneEdit.getText().toString().trim());
		formDataMap.put("random", randomEdit.getText().toString().trim());
		formDataMap.put("winId", winId);
		String jsonParams = JSON.toJSONString(formDataMap);
		ServiceEngine.Request(activity, "000", "onlineOpinionWinPrizeInfo",
				jsonParams, new WinPrizeCallback(this, activity));
	}

	private void sendSmsCode() {
		// 发送短信接口
		Map<String, String> formDataMap = new HashMap<String, String>();
		formDataMap.put("mobile", mobile);
		String jsonParams = JSON.toJSONString(formDataMap);
		ServiceEngine.Request(activity, "000", "sendCommonSMS", jsonParams,
				new SmsCodeCallback(this, activity));
	}

	public void requestServer() {
		Map<String, String> formDataMap = new HashMap<String, String>();
		formDataMap.put("cid", UserSession.getInstance().getCid());
		formDataMap.put("loginId", UserSession.getInstance().getUserName());
		formDataMap.put("sessionId", UserSession.getInstance().getSessionId());
		formDataMap.put("password", UserSession.getInstance().getPassword());
		String jsonParams = JSON.toJSONString(formDataMap);
		ServiceEngine.Request(activity, "000", "onlineOpinionDrawPrize",
				jsonParams, new DrawPrizeCallback(this, activity));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout.setVisibility(View.GONE);
		method2();
	}

	/**
	 * Sets the layout before initEggViews looks up views, and registers the sensor listener last
	 * so eggImage exists when the first event arrives.
	 */
	public void method2() {
		setContainerView("示例公司", R.layout.break_eggs_xslc);
		initEggViews();
		prizeCount = 1;
		eggHolder.setBackgroundResource(R.drawable.smashing_egg);
		countText.setText(prizeCount + "");
		leftCounterIcon.setVisibility(View.VISIBLE);
		rightCounterIcon.setVisibility(View.VISIBLE);
		bindListeners();
	}
}
