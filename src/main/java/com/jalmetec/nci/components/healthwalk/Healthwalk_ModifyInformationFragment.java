/*
 * Lets the user edit their walking profile: organization, nickname, height, weight and sex.
 * onCreateView binds the views and calls loadUser, which posts the session's cid, sessionId and
 * loginId to "getVigorousWalkUser". ModifyInformationCallback is handed the reply for
 * handleResponse. On success handleResponse copies the fields, looks up the organization name in
 * the local SQLite "organization" table, fills the widgets and sets userLoaded. Only then does it
 * attach the row and list listeners, so pickers cannot open before data exists. onDestroyView
 * calls saveUser when userLoaded is set, posting the form to "saveVigorousWalkUser".
 */
package com.jalmetec.nci.components.healthwalk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.DatabaseHelper;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class Healthwalk_ModifyInformationFragment extends BaseFragment
{
	private static final String NO_VALUE = null;

	/* 要保存的参数 */
	TextView organizationText;
	TextView heightText;
	TextView weightText;
	TextView sexText;
	EditText nickNameEdit;

	/* 请求的参数 */
	private String userId;
	/**
	 * These defaults, empty strings and sex "0", stand until the load reply arrives; the form is
	 * not saved before then.
	 */
	private String nickName = "";
	/**
	 * Set only when the local table has a matching row; otherwise it keeps its earlier value, null
	 * on first load, and the label shows empty.
	 */
	String organizationName;
	String organizationId = "";
	String height = "";
	String weight = "";
	String sex = "0";
	private String resultCode;
	private String resultMsg;
	/**
	 * Becomes true only after a successful load, and gates the save in onDestroyView.
	 */
	private boolean userLoaded;
	private RelativeLayout organizationRow;
	private RelativeLayout heightRow;
	private RelativeLayout weightRow;
	private RelativeLayout sexRow;
	private View rootView;

	private Button actionButton;

	/**
	 * The host's action button is kept but not otherwise used in this class.
	 */
	public Healthwalk_ModifyInformationFragment(Button btn) {
		actionButton = btn;
	}

	/**
	 * 处理返回信息
	 * 
	 * @param response
	 */
	void handleResponse(String response) {
		JSONObject jsonObj = JSON.parseObject(response);
		resultCode = jsonObj.getString("ResultCode");
		resultMsg = jsonObj.getString("ResultMsg");
		// "0" fills the form, "1" shows ResultMsg as a toast, and any other code is ignored
		// silently.
		if (resultCode != null && !"".equals(resultCode)) {
			if (resultCode.equals("0")) {
				JSONObject jsonObj_event = jsonObj.getJSONObject("eventInfo");
				userId = jsonObj_event.getString("userId");
				organizationId = jsonObj_event.getString("organizationId");
				nickName = jsonObj_event.getString("nickName");
				height = jsonObj_event.getString("height");
				weight = jsonObj_event.getString("weight");
				sex = jsonObj_event.getString("sex");
				// The database is opened for this one lookup and closed right after the cursor.
				SQLiteDatabase db = new DatabaseHelper(hostActivity).openDatabase();
				Cursor cursor = db.rawQuery(
								"select * from organization where organization_id=?",
								new String[] { String.valueOf(organizationId) });
				if (cursor.moveToNext()) {
					organizationName = cursor.getString(cursor
							.getColumnIndex("organization_name"));
				}
				cursor.close();
				db.close();
				userLoaded = true;
				nickNameEdit.setText(nickName);
				organizationText.setText(organizationName);
				// The units are appended for display only; for example height "170" shows "170cm",
				// while the field keeps "170" for saving.
				heightText.setText(height + "cm");
				weightText.setText(weight + "公斤");
				// "0" shows 男; any other value shows 女; a null sex throws.
				if (sex.equals("0"))
					sexText.setText("男");
				else
					sexText.setText("女");
				// Listeners are attached here, not in onCreateView, so the rows stay inert until
				// data has loaded.
				setListeners();
			} else if (resultCode != null && !"".equals(resultCode)) {
				if (resultCode.equals("1")) {
					Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG)
							.show();
				}
			}
		}

	}

	/**
	 * 保存数据设置
	 */

	private void saveUser() {

		SQLiteDatabase db = new DatabaseHelper(hostActivity).openDatabase();
		// The id is both a filter and the column read back, so organizationId keeps the same
		// value. It is confirmed only when a level-2 row with that id exists, and stays unchanged
		// when none does.
		Cursor cursor = db
				.rawQuery(
						"select organization_id from organization where organization_level=? and organization_id=?",
						new String[] { "2", organizationId });
		while (cursor.moveToNext()) {
			organizationId = cursor.getString(cursor
					.getColumnIndex("organization_id"));
			System.out.println("organizationId:" + organizationId);
		}
		cursor.close();
		db.close();

		String requestJson = null;
		// 组织请求参数
		HashMap params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("organizationId", organizationId);
		// The nickname is read from the edit box at save time, so typing needs no listener; the
		// other values come from the fields.
		params.put("nickName", nickNameEdit.getText().toString());
		params.put("height", height);
		params.put("weight", weight);
		params.put("sex", sex);
		requestJson = JSON.toJSONString(params);

		ServiceEngine.Request(hostActivity, "", "saveVigorousWalkUser",
				requestJson, new ModifyInformationRequestCallback(
						Healthwalk_ModifyInformationFragment.this, hostActivity));
	}

	/**
	 * 初始化控件
	 */
	private void bindViews() {

		// Finds every widget, including the picker listView declared further down; it must run
		// after rootView is inflated.
		organizationRow = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutOrganization);
		heightRow = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutHeight);
		weightRow = (RelativeLayout) rootView
				.findViewById(R.id.relativeLayoutWeigth);
		sexRow = (RelativeLayout) rootView.findViewById(R.id.relativeLayoutSex);
		nickNameEdit = (EditText) rootView.findViewById(R.id.editTextName);
		organizationText = (TextView) rootView
				.findViewById(R.id.textViewOrganization);
		heightText = (TextView) rootView.findViewById(R.id.textViewHeight);
		weightText = (TextView) rootView.findViewById(R.id.textViewWeight);
		sexText = (TextView) rootView.findViewById(R.id.textViewSex);
		listView = (ListView) rootView.findViewById(R.id.listViewPicker);
	}

	/**
	 * 加载数据
	 */
	private void loadUser() {

		String requestJson = null;
		// 组织请求参数
		HashMap params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		// The reply is delivered to handleResponse through ModifyInformationCallback.
		requestJson = JSON.toJSONString(params);

		// 发送请求
		ServiceEngine.Request(hostActivity, "", "getVigorousWalkUser",
				requestJson, new ModifyInformationCallback(this, hostActivity));
	}

	/**
	 * 设置监听
	 */
	private void setListeners() {
		organizationRow.setOnClickListener(new OrganizationPickerClickListener(this));
		heightRow.setOnClickListener(new ModifyHeightPickerClickListener(this));
		weightRow.setOnClickListener(new ModifyWeightPickerClickListener(this));
		sexRow.setOnClickListener(new GenderPickerClickListener(this));
		// Item taps in the shared picker list go to PickerItemClickListener, which receives this
		// fragment.
		listView.setOnItemClickListener(new PickerItemClickListener(this));
	}

	public void backgroundAlpha(float bgAlpha) {
	}

	/**
	 * Package-private picker state; within this class only listView is assigned, in bindViews, and
	 * used, in setListeners.
	 */
	LayoutInflater inflater;
	TextView titleView;
	int selectedIndex;
	ListView listView;
	View titleHeader;
	View cancelFooter;
	View footerView;
	TextView footerText;
	PickerAdapter pickerAdapter;
	ArrayList<String> pickerOptions;

	/**
	 * Saving happens whenever the view is torn down after a successful load, so leaving the screen
	 * sends whatever the form holds.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Saving is skipped when the load never succeeded, so the placeholder defaults are never
		// sent.
		if (userLoaded)
			saveUser();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.fragment_healthwalk_modifyinformation, null);
		topBar.backButton
				.setOnClickListener(new ModifyNameClickListener(this));
		
		bindViews();
		// Called after bindViews because the reply writes straight into the bound widgets.
		loadUser();
		
		return rootView;
	}
}
