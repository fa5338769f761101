/*
 * Lists one customer's policies and lets the user associate or cancel association for a single
 * policy or for all eligible ones. onCreateView requests every policy for the customer given to
 * the constructor, and QueryReleCallback receives the reply. init needs rootView already set; it
 * adds a header with the two batch buttons and sets the adapter. confirmPolicyRelation turns an
 * action into a request map. Cancellations and batch associations go through a confirmation
 * dialog, while a single association is posted straight to the handler.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint is silenced for the non-default constructor. A fragment recreated by the system comes back
 * through the no-arg constructor with customer null, and then sends no query.
 */
@SuppressLint("ValidFragment")
public class PolicyReleList extends BaseFragment {
	View rootView;
	MessageDialog dialog;
	private Button associateAllButton;
	private Button cancelAllButton;
	/**
	 * These are raw lists of maps sent as contNoList. The batch branches call size() on them, so
	 * each must be assigned before a batch button is pressed.
	 */
	ArrayList associateList;
	ArrayList cancelList;
	String cardType;

	/**
	 * This is set after the first init, so later calls add no second header and the button fields
	 * keep the first header's buttons.
	 */
	private boolean headerAdded = false;

	public PolicyReleList() {
	}

	public PolicyReleList(InsuredIdInfo customer) {
		this.customer = customer;
	}

	private InsuredIdInfo customer = null;
	List<PolicyReleItem> policyList;

	/**
	 * Receives each single association as message 0, with the serialised request string in obj.
	 */
	Handler handler = new PolicyReleHandler(this);


	/**
	 * Any value other than "1" or "0" leaves the button text unchanged.
	 */
	void updateButtonText(Button button, String isAssociation) {
		if ("1".equals(isAssociation)) {
			button.setText("取消关联");
		} else if ("0".equals(isAssociation)) {
			button.setText("关联保单");
		}
	}

	void deletePolicyRelation(String servicePara) {
		ServiceEngine.Request(hostActivity, "02_00_05_02_03_I01",
				"policyRelatedDelete", servicePara, new CancelReleCallback(
						this, hostActivity));
	}

	// a position of -1024 stands for the batch action on all policies
	void confirmPolicyRelation(String isAssociation, int position) {

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("cid", UserSession.getInstance().getCid());
		param.put("sessionId", UserSession.getInstance().getSessionId());
		param.put("loginId", UserSession.getInstance().getUserName());
		param.put("password", UserSession.getInstance().getPassword());
		DebugLog.Log("PolicyReleList", "isAssociate---->" + isAssociation);
		// "1" is the state whose button reads as cancel association, so this branch cancels and
		// the "0" branch below associates.
		if ("1".equals(isAssociation)) {
			if (position == -1024) {
				DebugLog.Log("PolicyReleList", "全部取消关联的 list-------->" + cancelList);
				// The list goes into the map before its size check, so an empty list is only
				// reported and never sent.
				param.put("contNoList", cancelList);
				if (cancelList.size() > 0) {
					dialog = new MessageDialog(hostActivity, 2, "取消", "确定",
							null,
							new CancelReleListener(this, param),
							"提示", "您共有" + cancelList.size()
									+ "个保单可以取消关联,您确定要全部取消关联?");
					dialog.show();
				} else {
					dialog = new MessageDialog(hostActivity, 1, "确定", null,
							null, null, "提示", "您没有可以取消关联的保单");
					dialog.show();
				}
			} else {
				// A single cancel replaces cancelList with a one-entry list, discarding any batch
				// list. Position 2, for example, sends only policyList.get(2)'s contNo.
				cancelList = new ArrayList();
				Map<String, String> p = new HashMap<String, String>();
				p.put("contNo", policyList.get(position).getContNo());
				cancelList.add(p);
				DebugLog.Log("PolicyReleList", "取消一条关联的 list-------->"
						+ cancelList);
				param.put("contNoList", cancelList);
				dialog = new MessageDialog(hostActivity, 2, "取消", "确定",
						null,  new CancelReleAltListener(
								this, param), "提示",
						"您确定要取消保单关联?");
				dialog.show();
			}

		} else if ("0".equals(isAssociation)) {
			if (position == -1024) {

				DebugLog.Log("PolicyReleList", "全部关联的 list-------->"
						+ associateList);
				param.put("contNoList", associateList);
				if (associateList.size() > 0) {
					dialog = new MessageDialog(hostActivity, 2, "取消", "确定",
							null, new BindReleListener(this, param),
							"提示", "您共有" + associateList.size()
									+ "个保单可以关联,您确定要全部关联?");
					dialog.show();

				} else {
					dialog = new MessageDialog(hostActivity, 1, "确定", null,
							null, null, "提示", "您没有需要关联的保单");
					dialog.show();
				}
			} else {
				// A single association likewise replaces associateList with one entry. That entry
				// carries the risk name, the sale company as administration, cardType, and isApp
				// as relation.
				associateList = new ArrayList();
				Map<String, String> p = new HashMap<String, String>();
				p.put("contNo", policyList.get(position).getContNo());
				p.put("riskName", policyList.get(position).getRiskName());
				p.put("administration", policyList.get(position).getSaleCom());
				p.put("cardType", cardType);
				p.put("relation", policyList.get(position).getIsApp());
				associateList.add(p);
				DebugLog.Log("PolicyReleList", "关联一条的 list-------->"
						+ associateList);
				param.put("contNoList", associateList);
				// This is serialised from the full map before the log copy drops the credentials.
				String servicePara = JSON.toJSONString(param);
				Map<String, Object> logParam = new HashMap<String, Object>(param);
				logParam.remove("password");
				logParam.remove("sessionId");
				DebugLog.Log("PolicyReleList", "绑定关联的请求参数------->"
						+ JSON.toJSONString(logParam));
				// Single association skips the confirmation dialog and hands the request string to
				// the handler at once.
				Message m = Message.obtain();
				m.obj = servicePara;
				m.what = 0;
				handler.sendMessage(m);
			}
		}
	}

	private void setClickListeners() {
		associateAllButton.setOnClickListener(new UnreleasedSubmitListener(this));
		cancelAllButton.setOnClickListener(new ReleasedSubmitListener(this));
	}

	final void queryPolicyRelated(String servicePara) {
		ServiceEngine.Request(hostActivity, "02_00_05_02_02_I01",
				"policyRelated", servicePara, new BindReleCallback(this,
						hostActivity));
	}

	final void requestAllPolicies() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("sessionId", UserSession.getInstance().getSessionId());
		param.put("loginId", UserSession.getInstance().getUserName());
		param.put("cid", UserSession.getInstance().getCid());
		param.put("password", UserSession.getInstance().getPassword());
		param.put("birthday", customer.getBirthday());
		param.put("name", customer.getName());
		param.put("sex", customer.getSex());
		param.put("idtype", customer.getIdtype());
		param.put("idno", customer.getIdno());
		String servicePara = JSON.toJSONString(param);
		Map<String, String> logParam = new HashMap<String, String>(param);
		logParam.remove("password");
		logParam.remove("sessionId");
		DebugLog.Log("PolicyReleList", "servicePara查询关联保单----->" + JSON.toJSONString(logParam));
		ServiceEngine.Request(hostActivity, "02_00_05_02_01_I01",
				"getAllPolicyNoByCid", servicePara, new QueryReleCallback(
						this, hostActivity));
	}

	@Override
	protected void init(View v, String title) {
		super.init(v, title);
		rootView.findViewById(R.id.policyrele_customerinfo).setVisibility(
				View.GONE);

		ListView list = (ListView) rootView
				.findViewById(R.id.policyrele_listview);
		if (!headerAdded) {
			View headerView = LayoutInflater.from(hostActivity).inflate(
					R.layout.policyrele_header, null);
			associateAllButton = (Button) headerView
					.findViewById(R.id.policyrele_associatesubmit);
			cancelAllButton = (Button) headerView
					.findViewById(R.id.policyrele_cancelsubmit);
			list.addHeaderView(headerView);
		}
		list.setCacheColorHint(Color.TRANSPARENT);
		// A new adapter is set on every call, even when the header is not added again.
		list.setAdapter(new PolicyReleAdapter(this));
		headerAdded = true;
		setClickListeners();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.policyrele_main, null);
		// A fragment without a customer sends no query and shows only the inflated layout.
		if (customer != null) {
			requestAllPolicies();
		}
		return rootView;
	}
}
