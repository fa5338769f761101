/*
 * Step two of a policy transfer. It shows the old managing organisation, the chosen branch and
 * sub-branch, a red warning and a submit button. Both maps come from step one and are only read
 * here. submitPolicyTransfer sends the policy number and the chosen sub-branch id, and
 * handleSubmitResponse picks the result dialog from the decoded answer.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 保单迁移第二步 提交保单迁移
 */

@SuppressLint("ValidFragment")
public class PolicyTransferSubmit extends BaseFragment {

	private ViewGroup pageContentLayout;
	/**
	 * Replaced by each result dialog in handleSubmitResponse.
	 */
	MessageDialog dialog;
	private View rootView;
	/**
	 * Holds key ManageCom, shown as the old organisation.
	 */
	private Map<String, String> manageComInfo;
	/**
	 * Step-one selections as built by NextButtonListener: contNo, provinceName, provinceCode,
	 * cityName and cityCode. They are read both for display and for the request.
	 */
	private Map<String, String> submitParams;
	Button submitButton;

	public PolicyTransferSubmit(Map<String, String> manageComInfo,
			Map<String, String> submitParams) {
		this.manageComInfo = manageComInfo;
		this.submitParams = submitParams;
	}

	/**
	 * 调用init方法，UI变化
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Unlike step one, the page is built at once, because all its data arrived through the
		// constructor.
		rootView = inflater.inflate(R.layout.fragment, null);
		init(rootView, "保单迁移");
		return rootView;
	}

	/**
	 * 保单迁移第二步提交信息接口返回--封装处理
	 */
	void handleSubmitResponse(String result) {
		// ResultCode 0 shows 操作成功 with SubmitDialogCloseListener, and 99 shows nothing. Any other
		// code, null included, shows ResultMsg with SubmitDialogFinishListener.
		JSONObject resultJSON;
		resultJSON = JSON.parseObject(result);
		if (resultJSON != null) {
			String resultCode = resultJSON.getString("ResultCode");
			String resultMsg = resultJSON.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new SubmitDialogCloseListener(this), null, "提示", "操作成功");
				dialog.show();
			} else if (!"99".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new SubmitDialogFinishListener(this), null, "提示",
						resultMsg);
				dialog.show();
			}
		}
	}

	private void bindSubmitListener() {
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	/** 保单迁移第二步提交信息接口 提交保单迁移 */
	final void submitPolicyTransfer() {
		// This new local map shadows the field of the same name. this.submitParams is the step-one
		// data read below.
		Map<String, String> submitParams = new HashMap<String, String>();
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		@SuppressWarnings("unused")
		String pid = UserSession.getInstance().getPassword();

		submitParams.put("loginId", loginId);
		submitParams.put("cid", cid);
		submitParams.put("sessionId", sessionId);

		submitParams.put("contNo", this.submitParams.get("contNo"));
		// The request field manageCom takes the cityCode chosen in step one, not the old ManageCom
		// value shown on the page.
		submitParams.put("manageCom", this.submitParams.get("cityCode"));

		// Only the session fields, contNo and manageCom are sent; the branch names and
		// provinceCode are not.
		String param = JSON.toJSONString(submitParams);
		// 日志中不输出会话标识
		Map<String, String> logParams = new HashMap<String, String>(submitParams);
		logParams.remove("sessionId");
		DebugLog.Log("PolicyTransferSubmit", "param----提交-->" + JSON.toJSONString(logParams));
		// Uses a different service code from the two step-one requests.
		ServiceEngine.Request(hostActivity, "02_00_03_20_02_I01",
				"policyRemovalSubmit", param, new SubmitResponseCallback(this,
						hostActivity));
	}

	/**
	 * The same row builder as in PolicyTransfer. Each dateItem row pairs a label with a key looked
	 * up in dateValue, and a missing key gives null. itemTitle must be non-null, and an empty
	 * title hides the heading.
	 */
	public void addContentLineGone(String itemTitle, String[][] dateItem,
			Map<String, String> dateValue, int iconVisibility) {
		LinearLayout contentLine = (LinearLayout) LayoutInflater
				.from(hostActivity).inflate(R.layout.fragment_item, null);
		contentLine.setPadding(0, 20, 0, 0);

		TextView tvTitle = (TextView) contentLine
				.findViewById(R.id.item_title_tv_title);
		LinearLayout titleLayout = (LinearLayout) contentLine
				.findViewById(R.id.title_layout);
		TextView image = (TextView) contentLine.findViewById(R.id.imageid);
		image.setVisibility(iconVisibility);

		if (itemTitle.equals("")) {
			tvTitle.setVisibility(View.INVISIBLE);
			titleLayout.setVisibility(View.GONE);
		} else {
			tvTitle.setText(itemTitle);
		}

		LinearLayout layout = (LinearLayout) contentLine
				.findViewById(R.id.item_key_value_contaner);
		for (int i = 0, len = dateItem.length; i < len; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView
					.setValue(dateItem[i][0], dateValue.get(dateItem[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(layoutParams);
			layout.addView(keyValueView);
		}
		pageContentLayout.addView(contentLine);
	}

	@Override
	protected void init(View container, String title) {
		super.init(container, title);
		// pageContentLayout must be set before any addContentLineGone call, because each call
		// appends to it.
		pageContentLayout = (LinearLayout) rootView
				.findViewById(R.id.content_layout);

		addContentLineGone("变更前保单管理归属",
				new String[][] { { "归属机构名称", "ManageCom" } }, manageComInfo, View.GONE);

		// 分割线
		ImageView divider = new ImageView(hostActivity);
		divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
		divider.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 20));
		pageContentLayout.addView(divider);

		// The keys provinceName and cityName are read from the step-one map, so these rows show
		// what the user chose.
		addContentLineGone("变更后保单管理归属", new String[][] { { "分公司", "provinceName" },
				{ "中支", "cityName" } }, submitParams, View.GONE);

		TextView tips = new TextView(hostActivity);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
		layoutParams.setMargins(10, 20, 10, 10);
		tips.setLayoutParams(layoutParams);
		// Html.fromHtml renders the font tag, so the warning appears in red.
		tips.setText(Html
				.fromHtml("<font color = red>温馨提示：保单迁移完成后，请同步更新您的地址与账户信息，避免合同权益受损</font>"));

		pageContentLayout.addView(tips);

		LinearLayout buttonLayout = new LinearLayout(hostActivity);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.setMargins(10, 10, 10, 10);
		buttonLayout.setLayoutParams(layoutParams2);

		submitButton = new Button(hostActivity);
		submitButton.setBackgroundResource(R.drawable.button_style);
		submitButton.setText("提 交");
		submitButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		// Weight 1 with no margins, unlike the step-one buttons.
		submitButton.setLayoutParams(layoutParams3);
		buttonLayout.addView(submitButton);

		pageContentLayout.addView(buttonLayout);

		// Bound last, once submitButton exists.
		bindSubmitListener();
	}
}
