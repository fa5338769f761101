/*
 * Hosts the walking-activity screen and picks its first fragment from the server. onCreate sets
 * the title and layout, resets the "actionname" preference to "开始", styles the start button, and
 * posts the session's cid, sessionId and loginId to "getVigorousWalkInfo". ActivityRequestCallback
 * is handed the reply. handleResponse fills R.id.fragmentHealthwalkActivity with the
 * personal-information form when isUserInfo is "1". Otherwise it stores the goal in "Modifytarget"
 * and shows either the activity-information fragment or, when a prize flag of "1" is present, the
 * prize fragment. Each fragment receives the shared startButton, and each transaction is added to
 * the back stack.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;

/**
 * 运动活动界面
 * 
 */
public class Healthwalk_Activity extends BaseFragmentActivity {

	/**
	 * Shared with every fragment this activity shows, so each one can restyle or hide it.
	 */
	Button startButton;

	/**
	 * Built once in onCreate and handed to the personal-information fragment.
	 */
	private HashMap<String, String> userParams;

	/**
	 * Overwritten on every reply; the prize branch declares a local of the same name, which leaves
	 * this field holding the top-level code.
	 */
	private String resultCode;
	private JSONObject vigorousWalkInfo;
	private String requestJson;
	private SharedPreferences prefs;
	private JSONObject winPrizeInfo;

	final void handleResponse(String response) {
		JSONObject jsonObj = JSON.parseObject(response);
		// The cast requires ResultCode to be a JSON string; a numeric value would throw
		// ClassCastException.
		resultCode = (String) jsonObj.get("ResultCode");
		String resultMsg = (String) jsonObj.get("ResultMsg");
		// Read before the success check but used only inside it; a missing isUserInfo on success
		// throws at the equals call.
		String isUserInfo = jsonObj.getString("isUserInfo");
		if (resultCode != null && !"".equals(resultCode) && resultCode.equals("0")) {
			// "1" sends the user to the personal-information form with the login parameters; "0"
			// loads the existing profile; any other value changes nothing.
			if (isUserInfo.equals("1")) {
				fragmentManager
						.beginTransaction()
						.replace(
								R.id.fragmentHealthwalkActivity,
								new HealthWalkPersonalInformationFragment(
										userParams, startButton))
						.addToBackStack(
								"HealthWalkPersonalInformationFragment")
						.commit();
			} else if (isUserInfo.equals("0")) {// 已经创建个人信息，直接获取个人信息
				vigorousWalkInfo = jsonObj
						.getJSONObject("vigorousWalkInfo");
				// Absent in the reply means null, which leads to the plain activity-information
				// fragment below.
				winPrizeInfo = jsonObj.getJSONObject("winPrizeInfo");
				System.out.println("jsonObj_winPrizeInfor:" + winPrizeInfo);
				String organizationId = vigorousWalkInfo
						.getString("organizationId");
				String nickName = vigorousWalkInfo.getString("nickName");
				String height = vigorousWalkInfo.getString("height");
				String weight = vigorousWalkInfo.getString("weight");
				String sex = vigorousWalkInfo.getString("sex");
				String distance = vigorousWalkInfo.getString("distance");
				String longTime = vigorousWalkInfo.getString("longTime");
				String averageSpeed = vigorousWalkInfo
						.getString("averageSpeed");
				String calorie = vigorousWalkInfo.getString("calorie");
				String goalNum = vigorousWalkInfo.getString("goalNum");
				String goalType = vigorousWalkInfo.getString("goalType");
				System.out.println("goalNum:" + goalNum);
				System.out.println("goalType:" + goalType);
				// This local shadows the field; the file it opens is the one HealthwalkSetFragment
				// reads the goal from.
				SharedPreferences prefs = activity.getSharedPreferences(
						"Modifytarget", Context.MODE_PRIVATE);
				prefs.edit().putString("goalNum", goalNum).commit();
				prefs.edit().putString("goalType", goalType).commit();
				// Collects the walk and profile values under the same keys the server used, for
				// the next fragment.
				HashMap<String, String> INFO = new HashMap<String, String>();
				INFO.put("goalNum", goalNum);
				INFO.put("goalType", goalType);
				INFO.put("organizationId", organizationId);
				INFO.put("nickName", nickName);
				INFO.put("height", height);
				INFO.put("weight", weight);
				INFO.put("sex", sex);
				INFO.put("distance", distance);
				INFO.put("longTime", longTime);
				INFO.put("averageSpeed", averageSpeed);
				INFO.put("calorie", calorie);
				if (winPrizeInfo != null) {
					String deviceId = winPrizeInfo.getString("deviceId");
					String prizeFlag = winPrizeInfo.getString("prizeFlag");
					String prizeId = winPrizeInfo.getString("prizeId");
					String prizeLevel = winPrizeInfo
							.getString("prizeLevel");
					String prizeName = winPrizeInfo.getString("prizeName");
					// The prize result code goes into the map only; the field resultCode is not
					// touched here.
					String resultCode = winPrizeInfo
							.getString("resultCode");
					String prizeResultMsg = winPrizeInfo.getString("resultMsg");
					String winDate = winPrizeInfo.getString("winDate");
					String winName = winPrizeInfo.getString("winName");
					HashMap<String, String> PrizeInfo = new HashMap<String, String>();
					PrizeInfo.put("deviceId", deviceId);
					PrizeInfo.put("prizeFlag", prizeFlag);
					PrizeInfo.put("prizeId", prizeId);
					PrizeInfo.put("prizeLevel", prizeLevel);
					PrizeInfo.put("prizeName", prizeName);
					PrizeInfo.put("resultCode", resultCode);
					PrizeInfo.put("resultMsg", prizeResultMsg);
					PrizeInfo.put("winDate", winDate);
					PrizeInfo.put("winName", winName);
					// "0" shows the winner name and the activity information; "1" merges the prize
					// keys into INFO and opens the prize form. Any other flag shows no toast and
					// no new fragment, and a null flag throws.
					if (prizeFlag.equals("0")) {
						Toast.makeText(activity, winName, Toast.LENGTH_LONG)
								.show();
						fragmentManager
								.beginTransaction()
								.replace(
										R.id.fragmentHealthwalkActivity,
										new HealthWalkActionInformationFragment(
												INFO, startButton))
								.addToBackStack(
										"HealthWalkActionInformationFragment")
								.commit();
					} else if (prizeFlag.equals("1")) {
						Toast.makeText(activity, winName, Toast.LENGTH_LONG)
								.show();
						// The prize form sends prizeId and winDate and hands the walk figures on.
						INFO.putAll(PrizeInfo);
						fragmentManager
								.beginTransaction()
								.replace(
										R.id.fragmentHealthwalkActivity,
										new HealthwalkPrizeFragment(INFO,
												startButton))
								.addToBackStack(
										"HealthwalkPrizeFragment")
								.commit();
					}
				} else {
					fragmentManager
					.beginTransaction()
					.replace(
							R.id.fragmentHealthwalkActivity,
							new HealthWalkActionInformationFragment(
									INFO, startButton))
					.addToBackStack(
							"HealthWalkActionInformationFragment")
					.commit();
				}
			}
		} else {
			// Any failure code, or a null or empty one, shows the server's ResultMsg.
			Toast.makeText(activity, resultMsg, Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("健康行", R.layout.healthwalk_activity);
		prefs = activity.getSharedPreferences("healthwalk_action",
				Context.MODE_PRIVATE);
		// Resets the action label to "开始" on each launch; onDestroy does the same on exit.
		prefs.edit().putString("actionname", "开始").commit();

		findViewById(R.id.button1).setOnClickListener(
				new ActivityBackClickListener(this));

		startButton = (Button) findViewById(R.id.buttonPop);
		BitmapDrawable pic = new BitmapDrawable(activity.getResources(),
				BitmapCache.getSoftBitmap(activity,
						R.drawable.image_start_default).get());
		startButton.setBackgroundDrawable(pic);
		// These TextView sizes are in pixels, not dp.
		startButton.setWidth(96);
		startButton.setHeight(30);
		startButton.setOnClickListener(new SetOpenClickListener(this));
		// 设置用户登陆参数
		userParams = new HashMap<String, String>();
		userParams.put("cid", UserSession.getInstance().getCid());
		userParams.put("sessionId", UserSession.getInstance().getSessionId());
		userParams.put("loginId", UserSession.getInstance().getUserName());
		// 将用户登陆参数转换成json格式
		requestJson = JSON.toJSONString(userParams);
		// The reply comes back through ActivityRequestCallback into handleResponse.
		ServiceEngine.Request(activity, "", "getVigorousWalkInfo", requestJson,
				new ActivityRequestCallback(this, activity));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resetting again on destroy means a later screen reading "actionname" sees "开始" even if a
		// fragment changed it.
		prefs = activity.getSharedPreferences("healthwalk_action",
				Context.MODE_PRIVATE);
		prefs.edit().putString("actionname", "开始").commit();
	}

}
