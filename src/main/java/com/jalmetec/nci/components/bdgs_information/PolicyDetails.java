/*
 * Fragment that shows one policy's details and lets the user report it as lost. onCreateView
 * inflates the layout and sends the detail request. When PolicyDetailCallback passes back the
 * decoded JSON, parsePolicyDetail fills policyInfo and riskList, and init then builds the page
 * from them. The loss button's listener calls requestPolicyLose, whose reply reaches
 * handleLoseResponse through PolicyLoseCallback. The package-private dialog field is shared with
 * those callbacks and listeners so each can dismiss the dialog currently shown.
 */
package com.jalmetec.nci.components.bdgs_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 保单详情Fragment
 * 
 * @fileName PolicyDetails.java
 **/
@SuppressLint("ValidFragment")
public class PolicyDetails extends BaseFragment
{
	/**
	 * Holds the most recently shown dialog; every new dialog replaces it, so a listener always
	 * dismisses the latest one.
	 */
	MessageDialog dialog;
	/**
	 * Returned from onCreateView and later passed to init once the detail reply arrives.
	 */
	private View rootView;// 缓存Fragment view
	private LinearLayout pageContentLayout;
	/**
	 * Policy number given to the constructor and sent with both the detail and the loss request.
	 */
	private String contNo;
	/**
	 * Header fields keyed by the JSON property names; addContentLineGone looks these keys up.
	 */
	private HashMap<String, String> policyInfo;
	/**
	 * One map per entry of the reply's riskList, in reply order; init shows only the first.
	 */
	private ArrayList<HashMap<String, String>> riskList;
	/**
	 * Created in init, so it stays null until the detail reply has been parsed.
	 */
	Button lossButton;

	public PolicyDetails(String contNo)
	{
		super();
		this.contNo = contNo;
	}

	/**
	 * 解析保单详情数据
	 * 
	 * @param data
	 *            json数据
	 **/
	void parsePolicyDetail(String data)
	{
		String resultCode;
		String resultMsg;
		// A null result from the parser skips every branch, so nothing is shown.
		JSONObject jsonObject = JSON.parseObject(data);// 将json文本解析成json对象
		if (jsonObject != null)
		{
			resultCode = jsonObject.getString("ResultCode");
			resultMsg = jsonObject.getString("ResultMsg");
			// "0" means success; "99" shows nothing here; any other code, including a missing one,
			// shows ResultMsg in a dialog.
			if ("0".equals(resultCode))
			{
				// The service process is successful
				JSONObject policyDetail = (JSONObject) jsonObject.get("PolicyDetail");
				// Assumes PolicyDetail and its riskList are present on success; a key missing
				// inside them is stored as null and shows as a null value.
				policyInfo = new HashMap<String, String>();
				policyInfo.put("contNo", policyDetail.getString("contNo"));
				policyInfo.put("contState", policyDetail.getString("contState"));
				policyInfo.put("riskName", policyDetail.getString("riskName"));
				policyInfo.put("cvaliDate", policyDetail.getString("cvaliDate"));
				policyInfo.put("years", policyDetail.getString("years"));
				policyInfo.put("saleCom", policyDetail.getString("saleCom"));
				policyInfo.put("address", policyDetail.getString("address"));
				policyInfo.put("appName", policyDetail.getString("appName"));

				JSONArray riskListArray = (JSONArray) policyDetail.get("riskList");
				riskList = new ArrayList<HashMap<String, String>>();
				// An empty riskList leaves riskList empty, and init then skips the main-insurance
				// section.
				for (int i = 0; i < riskListArray.size(); i++)
				{
					JSONObject risk = (JSONObject) riskListArray.get(i);
					HashMap<String, String> riskMap = new HashMap<String, String>();
					riskMap.put("riskName", risk.getString("riskName"));
					riskMap.put("insName", risk.getString("insName"));
					riskMap.put("amnt", risk.getString("amnt"));
					riskMap.put("prem", risk.getString("prem"));
					riskMap.put("cvaliDate", risk.getString("cvaliDate"));
					riskMap.put("endDate", risk.getString("endDate"));
					riskMap.put("payLocation", risk.getString("payLocation"));
					riskMap.put("payYears", risk.getString("payYears"));
					riskMap.put("payToDate", risk.getString("payToDate"));
					riskMap.put("availableState", risk.getString("availableState"));
					riskList.add(riskMap);
				}
				// The page is built only now, after both collections are filled, because init
				// reads both of them.
				init(rootView, "保单详情");
			}
			else if (!"99".equals(resultCode))
			{
				// The service request process is the failure
				MessageDialog dialog = new MessageDialog(hostActivity, 1, "确定",
						null, null, null, "请求失败", resultMsg);
				// This local dialog is not stored in the field and has no click listener attached.
				dialog.show();
			}
		}
	}

	/**
	 * 请求保单详情Service
	 * */
	private void requestPolicyDetail()
	{
		// Sends the session's login id, cid, session id and password together with contNo as one
		// JSON object; PolicyDetailCallback receives the reply.
		Map<String, String> servicePara = new HashMap<String, String>();
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		String password = UserSession.getInstance().getPassword();
		servicePara.put("loginId", loginId);
		servicePara.put("cid", cid);
		servicePara.put("sessionId", sessionId);
		servicePara.put("password", password);
		servicePara.put("contNo", contNo);
		String servParaJson = JSON.toJSONString(servicePara);
		ServiceEngine.Request(hostActivity, "02_00_01_01_02_I01", "policyDetailQuery", servParaJson,
				new PolicyDetailCallback(this, hostActivity));
	}

	/**
	 * Success shows the policy_loss message with a listener that finishes the activity. A code
	 * other than "0" or "99" shows ResultMsg with a listener that also finishes the activity. Code
	 * "99" shows nothing.
	 */
	final void handleLoseResponse(String data)
	{
		JSONObject jsonObject = JSON.parseObject(data);// 将json文本解析成json对象
		if (jsonObject != null)
		{
			// Both values are cast to String, so ResultCode and ResultMsg must be JSON strings or
			// absent here.
			String resultMsg = (String) jsonObject.get("ResultMsg");
			String resultCode = (String) jsonObject.get("ResultCode");
			if ("0".equals(resultCode))
			{
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new LoseSuccessDialogListener(this),
						null, "提示", getResources().getString(R.string.policy_loss));
				dialog.show();
			}
			else if (!"99".equals(resultCode))
			{
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new LoseErrorDialogListener(this),
						null, "提示", resultMsg);
				dialog.show();
			}
		}
	}

	/**
	 * Must run after init has created lossButton, which is why init calls it last.
	 */
	private void bindLoseButton()
	{
		lossButton.setOnClickListener(new LossButtonClickListener(this));
	}

	/**
	 * 保单挂失请求
	 */
	final void requestPolicyLose()
	{
		// Unlike the detail request, this one carries no password; the reply goes to
		// PolicyLoseCallback.
		Map<String, String> servicePara = new HashMap<String, String>();
		servicePara.put("sessionId", UserSession.getInstance().getSessionId());
		servicePara.put("loginId", UserSession.getInstance().getUserName());
		servicePara.put("cid", UserSession.getInstance().getCid());
		servicePara.put("contNo", contNo);
		String servParaJson = JSON.toJSONString(servicePara);
		DebugLog.Log("PolicyDetails", "servicePara---挂失请求-->" + servParaJson);
		ServiceEngine.Request(hostActivity, "02_00_03_14_01_I01", "policyLose", servParaJson,
				new PolicyLoseCallback(this, hostActivity));
	}

	/**
	 * Appends one section to pageContentLayout. Each lineString row is {label, key}, and the value
	 * shown is lineMap.get(key), which is null for an absent key. displayFalg goes straight to
	 * setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE. titleName must be non-null
	 * because equals is called on it.
	 */
	public void addContentLineGone(String titleName, String[][] lineString, Map<String, String> lineMap,
			int displayFalg)
	{
		LinearLayout linearLayout = (LinearLayout) (LayoutInflater.from(hostActivity)).inflate(
				R.layout.policy_details_include_relatives_line, null);
		// Adds 20 px above every section.
		linearLayout.setPadding(0, 20, 0, 0);
		TextView title_name = (TextView) linearLayout.findViewById(R.id.title_name);
		LinearLayout bottomline = (LinearLayout) linearLayout.findViewById(R.id.bottom_line);
		TextView linetext = (TextView) linearLayout.findViewById(R.id.nextDisplayFlag);
		linetext.setVisibility(displayFalg);

		// An empty title hides the title but keeps its space (INVISIBLE), and removes the bottom
		// line entirely (GONE).
		if (titleName.equals(""))
		{
			title_name.setVisibility(View.INVISIBLE);
			bottomline.setVisibility(View.GONE);
		}
		else
		{
			title_name.setText(titleName);
		}

		LinearLayout rowContainer = (LinearLayout) linearLayout.findViewById(R.id.linearLayout_content);
		for (int i = 0; i < lineString.length; i++)
		{
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView.setValue(lineString[i][0], lineMap.get(lineString[i][1]));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Indents each row 50 px from the left.
			params.setMargins(50, 0, 0, 0);
			keyValueView.setLayoutParams(params);
			rowContainer.addView(keyValueView);
		}
		// Sections stack in call order, so the order of calls in init sets the page layout.
		pageContentLayout.addView(linearLayout);
	}

	/**
	 * Must run after parsePolicyDetail has set policyInfo and riskList, because it reads both
	 * without null checks.
	 */
	@Override
	protected void init(View currentView, String title)
	{
		super.init(currentView, title);
		// Looked up through the activity's view hierarchy, not through currentView.
		pageContentLayout = (LinearLayout) hostActivity.findViewById(R.id.policy_details_include_relatives_linelayout);

		// The untitled header section with eight rows from policyInfo.
		addContentLineGone(
				"",
				new String[][]
				{
						new String[]
						{ "保单号", "contNo" },
						new String[]
						{ "保单状态", "contState" },
						new String[]
						{ "险种名称", "riskName" },
						new String[]
						{ "生效日期", "cvaliDate" },
						new String[]
						{ "保险期限", "years" },
						new String[]
						{ "销售单位", "saleCom" },
						new String[]
						{ "机构地址", "address" },
						new String[]
						{ "投保人", "appName" }, },
				policyInfo, View.GONE);
		// A grey strip 20 px tall that separates the header from the risk section.
		ImageView line = new ImageView(hostActivity);
		line.setBackgroundColor(Color.parseColor("#e9ecf1"));
		LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 20);
		line.setLayoutParams(lparam);
		pageContentLayout.addView(line);

		// Only riskList.get(0) is shown, with four of its ten stored fields.
		if (riskList.size() >= 1)
		{
			addContentLineGone(
					"主险信息",
					new String[][]
					{
							new String[]
							{ "险种名称", "riskName" },
							new String[]
							{ "被保险人", "insName" },
							new String[]
							{ "保额", "amnt" },
							new String[]
							{ "保费", "prem" }, },
					riskList.get(0), View.GONE);
		}

		LinearLayout buttonLayout = new LinearLayout(hostActivity);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		buttonLayoutParams.setMargins(10, 30, 10, 10);
		buttonLayout.setLayoutParams(buttonLayoutParams);
		// The loss button sits in its own horizontally centred row at the bottom of the content.
		lossButton = new Button(hostActivity);
		lossButton.setBackgroundResource(R.drawable.button_background_states);
		lossButton.setText("保单挂失");
		lossButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		param.setMargins(40, 20, 40, 10);
		lossButton.setLayoutParams(param);
		buttonLayout.addView(lossButton);
		pageContentLayout.addView(buttonLayout);

		// 绑定按钮
		bindLoseButton();
	}

	/**
	 * The page content is added later, when the detail reply arrives. Each call inflates a new
	 * view and sends a new request.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_policy_details, null);
		requestPolicyDetail();

		return rootView;
	}
}
