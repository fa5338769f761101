/*
 * Shows the processing state of one complaint. onCreateView inflates the layout, injects the
 * views, hides the profile block and sends a state query with the session fields and the complaint
 * id. The reply goes to DealStateCallback. handleDetailResult decodes a response: a success with
 * data fills the text views and the step list and reveals the block, and any other outcome shows a
 * one-button dialog with the server's message.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("InflateParams")
public class ComplainDealState extends BaseFragment {

	@ViewInject(R.id.tl_complain_state_profile)
	private LinearLayout stateLayout;

	@ViewInject(R.id.tv_complain_state_name)
	private TextView custNameView;

	@ViewInject(R.id.tv_complain_state_submit_time)
	private TextView submitDateView;

	@ViewInject(R.id.tv_complain_state_id)
	private TextView complIdView;

	@ViewInject(R.id.tv_complain_state_no)
	private TextView insurNoView;

	@ViewInject(R.id.tv_complain_state_org)
	private TextView orgView;

	@ViewInject(R.id.tv_complain_state_total_state)
	private TextView stateView;

	@ViewInject(R.id.lv_complain_state_list)
	private ListView processList;

	private ProcessStateAdapter processAdapter;

	MessageDialog dialog;

	/**
	 * Sent as plamComplId in the state query. It stays null when the no-argument constructor is
	 * used.
	 */
	private String plamComplId;

	public ComplainDealState() {
	}

	public ComplainDealState(String plamComplId) {
		this.plamComplId = plamComplId;
	}

	/**
	 * A decode exception is printed and leaves result null. A null result, or one that parses to
	 * no JSON object, ends the method silently and leaves the profile block hidden.
	 */
	void handleDetailResult(ResponseInfo response) {
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log("ComplainDealState", result);
		if (result == null)
			return;
		if (JSONObject.parseObject(result) == null)
			return;
		JSONObject json = JSONObject.parseObject(result);
		String resultCode = json.getString("ResultCode");
		String resultMsg = json.getString("ResultMsg");
		// Only ResultCode "0" counts as success. Any other code, including a missing one, shows
		// 请求失败 with DealStateBackListener on its button.
		if ("0".equals(resultCode)) {
			String resultData = json.getString("oneKeyComplaint");
			// Code "0" with an empty oneKeyComplaint payload means no record. A 请求成功 dialog then
			// shows ResultMsg and hands its button to DealStateConfirmListener.
			if (!TextUtils.isEmpty(resultData)) {
				ComplainDealStateBean bean = JSONObject.parseObject(resultData,
						ComplainDealStateBean.class);
				DebugLog.Log("ComplainDealState", bean.toString());

				custNameView.setText(bean.getCustName());
				submitDateView.setText(bean.getSubmitDate());
				complIdView.setText(bean.getPlamComplId());
				insurNoView.setText(bean.getInsurNo());
				// The organisation name comes from the local database, looked up by the complaint
				// code, not from the reply.
				orgView.setText(OrgInfo.findOrgById(app.db,
						bean.getComplCode()));

				stateView.setText(bean.getComplaintState());
				// Each reply builds a new adapter seeded with the accepting organisation, then
				// fills it with the process steps.
				processAdapter = new ProcessStateAdapter(hostActivity,
						bean.getAcceptOrg());
				processAdapter.addAll(bean.getOneKeyComplProcStates());
				processList.setAdapter(processAdapter);
				// This is the only place the block is made visible, after every field is filled.
				stateLayout.setVisibility(View.VISIBLE);
			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new DealStateConfirmListener(this), null, "请求成功",
						resultMsg);
				dialog.show();
			}

		} else {
			dialog = new MessageDialog(hostActivity, 1, "确定", null, new DealStateBackListener(this),
					null, "请求失败", resultMsg);
			dialog.show();
		}
	}

	/**
	 * The response is handled by DealStateCallback, which is given this fragment.
	 */
	private void queryComplaintState() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("cid", UserSession.getInstance().getCid());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("plamComplId", this.plamComplId);

		String requestPara = JSON.toJSONString(map);
		DebugLog.Log("ComplainDealState", requestPara);

		ServiceEngine.Request(hostActivity, null, "oneKeyComplaintStateQuery",
				requestPara, new DealStateCallback(this, hostActivity));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_complain_dealed_detail,
				null);
		ViewUtils.inject(this, rootView);
		init(rootView, "处理状态");
		// INVISIBLE keeps the block's space in the layout until handleDetailResult fills it.
		stateLayout.setVisibility(View.INVISIBLE);
		// The query is sent after injection, so the views exist when a reply arrives.
		queryComplaintState();
		return rootView;
	}

}
