/*
 * Complaint entry form. onCreateView takes name and gender from the arguments, then init builds
 * the views, prefills them, fills the organisation spinner from the local database and attaches
 * the listeners. Those listener classes share state through package-visible fields: mobile,
 * gender, complCode and the three dialogs. The get-code button leads to sendSmsCode. Submit runs
 * validateInput, then a confirm dialog, then submitComplaint, whose reply goes to
 * ConfirmResultCallback. queryPolicies requests a page of linked policies, and handleSubmitResult
 * turns a policyList reply into policyItems shown in a sized dialog.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.image.ScreenUtils;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.common.view.PullToRefreshLayout;
import com.jalmetec.nci.common.view.RefreshListenerAdapter;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class Setting_Complaint extends BaseFragment {

	/** 当前界面的根 View */
	private View rootView;

	// 输入内容------------------------------------
	/** 客户姓名 */
	private EditText nameInput;
	/** 客户的性别 */
	private RadioGroup genderGroup;

	/** 客户手机号码 */
	EditText mobileInput;
	/** 获取验证码的按钮 */
	Button getCodeButton;
	/** 验证码的输入框 */
	private EditText codeInput;
	/** 投诉机构下拉列表 */
	private Spinner orgSpinner;
	/** 总共关联的保单条数 TextView */
	TextView policyCountView;
	/** 投诉内容 输入框 */
	private EditText contentInput;
	/** 确定提交的按钮 */
	private Button submitButton;

	/**
	 * This log tag is also read by GenderCheckListener.
	 */
	String TAG = "Complaint";

	// 投诉信息参数--------------------------------
	private String name;
	/**
	 * "0" means male and "1" female, as initViews reads it and GenderCheckListener writes it. If
	 * the arguments Bundle lacks a gender, this becomes null and initViews checks the female
	 * button.
	 */
	String gender = "0";
	/**
	 * Written both by GetCodeClickListener, before an SMS request, and by readInputs, before
	 * submission.
	 */
	String mobile;
	/**
	 * Holds the trimmed text of policyCountView, which submitComplaint sends as contNo.
	 */
	private String policyCount;
	private String verifyCode;
	private String content;
	private String totalPolicies;

	/** 性别的另一种 代号 */
	String policyPageCount = "1";
	/**
	 * 投诉机构代码
	 */
	String complCode;

	/**
	 * Loaded in initViews from the local database. The spinner gets an OrgSpinnerAdapter only when
	 * this list is non-null and non-empty.
	 */
	ArrayList<OrgInfo> orgList;

	PullToRefreshLayout refreshLayout;// 下拉布局
	AlertDialog policyDialog;// 对话框
	/**
	 * 对话框中的显示备用保单列表的ListView
	 */
	private MyListView policyList;

	ContractListAdapter policyAdapter;

	private View dialogView;

	/** 点击“提交”后弹出的确认对话框 */
	MessageDialog confirmDialog;

	/** 服务器返回 结果的 ---显示对话框 */
	MessageDialog resultDialog;

	VerifyCodeTimer verifyCodeTimer;

	/**
	 * Every successful policy reply appends maps with contNo and riskName keys. Nothing here
	 * resets it, so earlier pages stay and count toward the dialog height.
	 */
	List<Map<String, String>> policyItems = new ArrayList<>();

	/**
	 * Sends the session fields with the requested page number under the oneKeyComplaintPolicyInfo
	 * service. SettingRequestCallback receives the reply with this form.
	 */
	void queryPolicies(String pageCount) {

		Map<String, String> mpb = new HashMap<String, String>();
		mpb.put("cid", UserSession.getInstance().getCid());
		mpb.put("sessionId", UserSession.getInstance().getSessionId());
		mpb.put("loginId", UserSession.getInstance().getUserName());
		mpb.put("password", UserSession.getInstance().getPassword());
		mpb.put("pageNo", pageCount);

		String servicePara = JSON.toJSONString(mpb);

		ServiceEngine.Request(hostActivity, "00_22_11_23_I0",
				"oneKeyComplaintPolicyInfo", servicePara,
				new SettingRequestCallback(this, hostActivity));
	}

	private void initViews() {

		submitButton = (Button) rootView
				.findViewById(R.id.btn_complain_submit_complaint);

		// 姓名处理
		nameInput = (EditText) rootView.findViewById(R.id.ed_complain_name);
		nameInput.setText(name);

		// 性别处理
		genderGroup = (RadioGroup) rootView
				.findViewById(R.id.rg_complain_gender);
		// Any value other than "0", including null, selects the female button.
		if ("0".equals(gender))
			genderGroup.check(R.id.rd_complain_gender_male);// 初始状态为 男
		else
			genderGroup.check(R.id.rd_complain_gender_female);

		mobileInput = (EditText) rootView
				.findViewById(R.id.ed_complain_mobile_input);
		getCodeButton = (Button) rootView
				.findViewById(R.id.bt_complain_get_verifycode);
		codeInput = (EditText) rootView
				.findViewById(R.id.ed_complain_code_input);
		policyCountView = (TextView) rootView
				.findViewById(R.id.tv_complain_policy_count);
		orgSpinner = (Spinner) rootView.findViewById(R.id.sp_complain_org);
		orgSpinner.setPrompt("投诉机构");
		contentInput = (EditText) rootView
				.findViewById(R.id.ed_complain_policy_content);

		orgList = OrgInfo.findOrgList(app.db);
		// With no organisations the spinner keeps no adapter and complCode is left to whatever the
		// listeners set.
		if (null != orgList && 0 != orgList.size()) {

			orgSpinner.setAdapter(new OrgSpinnerAdapter(this));
		}
	}

	/**
	 * dialogView must already be inflated, because the refresh layout is looked up inside it. The
	 * total count is handed to ListLoadMoreListener.
	 */
	private void initRefresh(String totalCount) {
		refreshLayout = (PullToRefreshLayout) dialogView
				.findViewById(R.id.lv_complain_query_contract);
		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(
				hostActivity, new ListLoadMoreListener(this, totalCount)));
		refreshLayout.setReleasePull(false, true);

	}

	private void bindListeners() {
		// 性别监听
		genderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
		// 获取验证码监听
		getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		// 提交监听
		submitButton.setOnClickListener(new SubmitClickListener(this));
		// 下拉列表监听
		orgSpinner.setOnItemSelectedListener(new OrgSpinnerListener(this));
		// 点击查看保单号
		policyCountView.setOnClickListener(new ResetClickListener(this));
	}

	/**
	 * 发送请求，获取验证码
	 */
	final void sendSmsCode() {

		// Only the mobile number is sent, so the caller must have stored a validated number in
		// mobile first.
		Map<String, String> map = new HashMap<>();

		map.put("mobile", mobile);

		String servicePara = JSON.toJSONString(map);
		DebugLog.Log(TAG, "servicePara----->" + servicePara);
		ServiceEngine.Request(hostActivity, "000", "sendCommonSMS",
				servicePara, new SendCodeCallback(this, hostActivity));

	}

	/**
	 * A null decode result shows 请求失败 and re-enables policyCountView so it can be tapped again. A
	 * result that parses to no object returns silently.
	 */
	protected void handleSubmitResult(ResponseInfo response) {
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log(TAG, "result---->" + result);

		if (result == null) {
			Toast.makeText(hostActivity, "请求失败", Toast.LENGTH_LONG).show();
			policyCountView.setEnabled(true);
			return;
		}
		if (JSONObject.parseObject(result) == null)
			return;
		JSONObject json = JSONObject.parseObject(result);

		String info = (String) json.get("ResultMsg");
		String ResultCode = (String) json.get("ResultCode");
		// TotalNumber is read before the code check, because initRefresh needs it for the
		// load-more listener.
		totalPolicies = json.getString("TotalNumber");
		DebugLog.Log(TAG, "TotalNumber---->>" + totalPolicies);
		if ("0".equals(ResultCode)) {
			JSONArray policyArray = json.getJSONArray("policyList");

			for (int i = 0; i < policyArray.size(); i++) {
				JSONObject jo = (JSONObject) policyArray.get(i);

				Map<String, String> map = new HashMap<String, String>();
				map.put("contNo", jo.getString("contNo"));
				DebugLog.Log(TAG, jo.getString("contNo"));

				map.put("riskName", jo.getString("riskName"));
				DebugLog.Log(TAG, jo.getString("riskName"));

				policyItems.add(map);
			}
			// Any earlier policy dialog is closed first, so only one is open when the new one is
			// built.
			if (policyDialog != null && policyDialog.isShowing()) {
				policyDialog.dismiss();
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
			builder.setTitle("已关联保单列表");
			// The adapter and the dialog view are created anew for each reply, over the
			// accumulated policyItems.
			policyAdapter = new ContractListAdapter(this);
			dialogView = LayoutInflater.from(hostActivity).inflate(
					R.layout.contract_dialog, null);
			policyList = (MyListView) dialogView
					.findViewById(R.id.contract_dialog_listview);
			policyList.setAdapter(policyAdapter);
			initRefresh(totalPolicies);

			builder.setView(dialogView);
			policyDialog = builder.create();

			// A freshly created dialog is not yet showing, so it is shown here and the count view
			// becomes tappable again.
			if (!policyDialog.isShowing()) {
				policyDialog.show();
				policyCountView.setEnabled(true);
			}
			// 按保单条数调整对话框高度
			WindowManager.LayoutParams param = policyDialog.getWindow().getAttributes();
			if (policyItems.size() < 3) {
				param.height = (int) (ScreenUtils.getScreenHeight(hostActivity) * 0.4f);
			} else if (policyItems.size() > 5) {
				param.height = (int) (ScreenUtils.getScreenHeight(hostActivity) * 0.8f);
			} else {
				param.height = (int) (ScreenUtils.getScreenHeight(hostActivity) * 0.5f);
			}
			param.width = (int) (ScreenUtils.getScreenWidth(hostActivity) * 0.9f);

			policyDialog.getWindow().setAttributes(param);

			policyList.setOnItemClickListener(new ContractItemClickListener(
					this));
		} else if ("99".equals(ResultCode)) {
			// do nothing
		} else {
			new MessageDialog(hostActivity, 1, "确定", null, null,
					null, "请求失败", info).show();

			policyCountView.setEnabled(true);// 点击之后，可以再点击
		}

	}

	/**
	 * 提交输入
	 */
	final void submitComplaint() {

		// Relies on the fields that readInputs filled during validateInput. complCode is not read
		// from a view here and may be null if no listener set it.
		Map<String, String> map = new HashMap<String, String>();
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("cid", UserSession.getInstance().getCid());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("name", name);
		map.put("sex", gender);
		map.put("mobile", mobile);
		map.put("contNo", policyCount);
		map.put("complCode", complCode);
		map.put("complText", content);
		map.put("random", verifyCode);

		String servicePara = JSON.toJSONString(map);
		DebugLog.Log(TAG, "serverPara---->" + servicePara);

		ServiceEngine.Request(hostActivity, null, "oneKeyComplatSubmit",
				servicePara, new ConfirmResultCallback(this, hostActivity));
	}

	/**
	 * 检查各项输入是否合法有效
	 * 
	 * @return
	 */
	final boolean validateInput() {

		// readInputs runs first, so the checks see fresh trimmed values. The order is emptiness,
		// then mobile format, then a verify code of exactly 4 characters; "123" or "12345" fails.
		// Each failure shows its own toast.
		boolean result = true;
		readInputs();
		// 非空检测

		if (name.isEmpty() || mobile.isEmpty() || content.isEmpty()
				|| (policyCount.isEmpty()) || verifyCode.isEmpty()) {
			result = false;
			Toast.makeText(hostActivity, "内容未录入完毕", Toast.LENGTH_LONG).show();
		} else {

			if (!PhoneValidator.isMobileNO(mobile)) {
				result = false;
				Toast.makeText(hostActivity, "手机号码格式不正确", Toast.LENGTH_LONG)
						.show();
			} else if (verifyCode.length() != 4) {
				result = false;
				Toast.makeText(hostActivity, "验证码格式不正确", Toast.LENGTH_LONG)
						.show();
				return result;
			}
		}

		return result;
	}

	private void readInputs() {
		name = nameInput.getText().toString().trim();
		mobile = mobileInput.getText().toString().trim();
		policyCount = policyCountView.getText().toString().trim();
		content = contentInput.getText().toString().trim();
		verifyCode = codeInput.getText().toString().trim();
		DebugLog.Log(TAG, "name:" + name + ";Gender:" + gender + ";TEL:"
				+ mobile + ";PolicyCount:" + policyCount + ";Orgnization:"
				+ complCode + ";Content:" + content + ";vertiCode:" + verifyCode);

	}

	@Override
	protected void init(View actView, String titleContent) {
		// The base init must run before initViews, and bindListeners must run after it, because
		// the listeners are set on views that initViews looks up.
		super.init(actView, titleContent);
		initViews();
		bindListeners();
	}

	/**
	 * Puts name and gender into the arguments Bundle, where onCreateView reads them back.
	 */
	public static Setting_Complaint newInstance(String name, String gender) {
		Setting_Complaint settingComplaint = new Setting_Complaint();
		Bundle args = new Bundle();
		args.putString("name", name);
		args.putString("gender", gender);
		settingComplaint.setArguments(args);
		return settingComplaint;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_complain, null);

		Bundle extra = getArguments();
		// Without arguments, name stays null and gender keeps its "0" default.
		if (extra != null) {
			name = extra.getString("name");
			gender = extra.getString("gender");
		}

		init(rootView, "投诉");
		return rootView;
	}

}
