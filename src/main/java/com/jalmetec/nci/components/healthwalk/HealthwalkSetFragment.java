/*
 * Lets the user see and change a walking goal. onCreateView inflates the layout, binds the three
 * goal rows and the goal label, attaches their click listeners, and shows the goal stored in the
 * "Modifytarget" preferences, or "10000步" when none is stored. showPicker builds a two-wheel
 * dialog whose confirm and cancel handling lives in listener classes that receive this fragment.
 * saveGoal posts loginId, goalType and goalNum to "saveVigorousWalkUserGoal", and
 * SetRequestCallback is handed the reply. onSaveResponse stores and displays the fields goalNum,
 * goalType and goalUnit, not the values parsed from the reply, so those fields carry whatever was
 * last assigned to them when the reply arrives.
 */
package com.jalmetec.nci.components.healthwalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;

/**
 * 活动设置界面
 * 
 */
public class HealthwalkSetFragment extends BaseFragment {

	/**
	 * 根视图
	 */
	private View rootView;

	/**
	 * 步数目标
	 */
	private RelativeLayout stepGoalLayout;

	/**
	 * 距离目标
	 */
	private RelativeLayout distanceGoalLayout;

	/**
	 * 卡路里目标
	 */
	private RelativeLayout calorieGoalLayout;
	/**
	 * Label that shows the current goal as number plus unit, for example "10000步".
	 */
	private TextView goalTextView;
	/**
	 * Holds the array most recently passed as data to showPicker.
	 */
	String[] pickerValues;
	/**
	 * Replaced by a new dialog on each showPicker call.
	 */
	ConfirmDialog pickerDialog;
	String goalUnit;
	String goalNum;
	private String unitLabel;
	private SharedPreferences prefs;
	Button actionButton;
	/**
	 * Allocated with 100, 48 and 203 slots; within this class every slot stays null.
	 */
	public String[] stepOptions = new String[100];
	public String[] distanceOptions = new String[48];
	public String[] calorieOptions = new String[203];
	/**
	 * Ordered steps, kilometres, calories, the same order as goalType "1", "2", "3" in
	 * onCreateView.
	 */
	public String[] unitNames = new String[] { "步 数", "公 里", "卡路里" };
	
	String goalType;
	
	/**
	 * The host's action button is kept so that onCreateView can hide it while this screen is
	 * shown.
	 */
	public HealthwalkSetFragment(Button btn) {
		actionButton = btn;
	}

	/* 设置项目的功能 */
	/* just for string value */
	@SuppressLint("NewApi")
	final void showPicker(final Context context, String title, final String[] data,
			final String[] defData) {
		pickerValues = data;
		
		LinearLayout mLinearLayout = new LinearLayout(context);
		// The wheels and spacers sit side by side in one row.
		mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The first wheel lists data and the second lists defData; five rows of each are visible
		// and neither wraps around.
		final WheelView firstWheel = new WheelView(context);
		firstWheel.setVisibleItems(5);
		firstWheel.setCyclic(false);
		firstWheel.setAdapter(new WheelAdapter<>(data));
		final WheelView secondWheel = new WheelView(context);
		secondWheel.setVisibleItems(5);
		secondWheel.setCyclic(false);
		secondWheel.setAdapter(new WheelAdapter<>(defData));
		// Widths are 0 so the weights decide the split: spacer 0.1, wheel 0.3, spacer 0.1, wheel
		// 0.3, spacer 0.1, which adds up to 1.0, so each wheel gets 30% of the row.
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT, 0.3f);
		mLayoutParams.gravity = Gravity.LEFT;
		firstWheel.setLayoutParams(mLayoutParams);
		LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams(
				0, LayoutParams.WRAP_CONTENT, 0.3f);
		mLayoutParams2.gravity = Gravity.RIGHT;
		secondWheel.setLayoutParams(mLayoutParams2);
		
		
		LinearLayout.LayoutParams mLayoutParams4 = new LinearLayout.LayoutParams(
				0, LayoutParams.MATCH_PARENT, 0.1f);
		mLayoutParams2.gravity = Gravity.CENTER;
		View vSpace= new View(context);
		vSpace.setLayoutParams(mLayoutParams4);
		
		
		LinearLayout.LayoutParams mLayoutParams3 = new LinearLayout.LayoutParams(
				0, LayoutParams.MATCH_PARENT, 0.1f);
		mLayoutParams2.gravity = Gravity.LEFT;
		View hSpace= new View(context);
		hSpace.setLayoutParams(mLayoutParams3);
		mLinearLayout.addView(hSpace);
		mLinearLayout.addView(firstWheel);
		mLinearLayout.addView(vSpace);
		mLinearLayout.addView(secondWheel);
		
		LinearLayout.LayoutParams mLayoutParams5 = new LinearLayout.LayoutParams(
				0, LayoutParams.MATCH_PARENT, 0.1f);
		mLayoutParams2.gravity = Gravity.RIGHT;
		View hSpace2= new View(context);
		hSpace2.setLayoutParams(mLayoutParams5);
		mLinearLayout.addView(hSpace2);
		
		// Turning the second wheel notifies a listener that also holds data and the first wheel.
		secondWheel.addChangingListener(new WheelChangeListener(this, data,
				firstWheel));

		// The confirm listener gets defData and both wheels so that it can read what is selected
		// when the user confirms.
		pickerDialog = new ConfirmDialog(context, null,
				new TargetCancelClickListener(this),
				new TargetConfirmClickListener(this, defData, secondWheel,
						firstWheel), mLinearLayout);
		// Back presses and outside touches do not close the dialog; only its own buttons do.
		pickerDialog.setCancelable(false);
		if (!pickerDialog.isShowing())
			pickerDialog.show();
	}

	/**
	 * 初始化控件
	 * 
	 */
	private void bindViews() {
		// Must run after rootView is inflated; each cast assumes the layout declares that widget
		// type.
		stepGoalLayout = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutStepTarget);
		distanceGoalLayout = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutDistanceTarget);
		calorieGoalLayout = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutCalorieTarget);
		goalTextView = (TextView) rootView
				.findViewById(R.id.textViewGoalNum);
	}

	/**
	 * 设置监听
	 * 
	 */
	private void setListeners() {
		// 步数目标被按下
		stepGoalLayout
				.setOnClickListener(new TargetEditClickListener(this));
		// Each row gets its own listener class, and each one holds this fragment.
		distanceGoalLayout
				.setOnClickListener(new ModifyInfoClickListener(this));
		calorieGoalLayout
				.setOnClickListener(new HistoryInfoClickListener(this));
	}

	protected void onSaveResponse(String response) {
		JSONObject jsonObj = JSON.parseObject(response);
		String resultCode = jsonObj.getString("ResultCode");
		String resultMsg = jsonObj.getString("ResultMsg");
		// Only a code of "0" counts as success; null, empty or any other code shows ResultMsg
		// instead.
		if (resultCode != null && !"".equals(resultCode) && "0".equals(resultCode)) {
			// The userGoal values parsed here are held in locals only; the save below uses the
			// instance fields.
			JSONObject jsonObj_userGoal = jsonObj.getJSONObject("userGoal");
			String goalNum = jsonObj_userGoal.getString("goalNum");
			String goalType = jsonObj_userGoal.getString("goalType");
			String userId = jsonObj_userGoal.getString("userId");
			// commit writes the preferences synchronously before the label updates.
			prefs.edit().putString("goalNum", this.goalNum).commit();
			prefs.edit().putString("goalType", this.goalType).commit();
			goalTextView.setText(this.goalNum + goalUnit);
			Toast.makeText(hostActivity, "保存成功", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
		}
	}

	protected void saveGoal(String goalNum, String goalType) {
		String requestJson = null;
		// 组织请求参数
		HashMap params = new HashMap<String, String>();
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("goalType", goalType);
		params.put("goalNum", goalNum);
		requestJson = JSON.toJSONString(params);
		// SetRequestCallback receives this fragment and the activity to route the reply.
		ServiceEngine.Request(HealthwalkSetFragment.this.hostActivity, "",
				"saveVigorousWalkUserGoal", requestJson,
				new SetRequestCallback(HealthwalkSetFragment.this,
						HealthwalkSetFragment.this.hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the layout's own root layout attributes are not applied.
		rootView = inflater.inflate(R.layout.fragment_healthwalk_set, null);
		topBar.backButton.setOnClickListener(new SetBackClickListener(this));
		// The host's action button stays invisible while this settings screen is up.
		actionButton.setVisibility(View.INVISIBLE);
		
		bindViews();
		setListeners();

		// Healthwalk_Activity.handleResponse writes this same preferences file from the server's
		// goal.
		prefs = hostActivity.getSharedPreferences(
				"Modifytarget", Context.MODE_PRIVATE);
		String goalNum = prefs.getString("goalNum", null);
		String goalType = prefs.getString("goalType", null);
		// No stored goal means the default label is shown, and unitLabel stays unset.
		if (goalNum == null) {
			goalTextView.setText("10000步");
		}
		else {
			// "1", "2" and "3" map to 步, 公里 and 卡路里; for example goalNum "8" with type "2" shows
			// "8公里". Any other type leaves unitLabel as it was.
			if (goalType.equals("1")) {
				unitLabel = "步";
			} else if (goalType.equals("2")) {
				unitLabel = "公里";
			} else if (goalType.equals("3")) {
				unitLabel = "卡路里";
			}
			goalTextView.setText(goalNum + unitLabel);
		}
		
		return rootView;
	}

}
