/*
 * Shows the user's linked policies in a list fragment, topped by a tip header chosen by the
 * business type given to the constructor. The first view creation reads the saved click position,
 * inflates the layout, requests page 1 through ServiceEngine and starts a PolicyListLoadTask
 * thread. handleQueryResult turns a query reply into the shared policies list, installs the
 * adapter, and wires pull-up paging and item clicks. Package-level helpers check certification and
 * the effect date, and handle risk and surrender replies. On success they replace this fragment
 * with the next business screen; otherwise they show a MessageDialog.
 */
package com.jalmetec.nci.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceive;
import com.jalmetec.nci.components.zdtb_policysurrender.PolicySurrender;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保单列表，按业务类型显示提示头
 */
@SuppressLint("ValidFragment")
public class PolicyListView extends BaseFragment {

    /**
     * Pager area inside the tip header; reassigned each time addTipHeader inflates a header, and
     * made visible only after a page with policies arrives.
     */
    private LinearLayout headerLayout;
	// 显示webview
	private WebView webView;
	// webview设置
    private WebSettings webSettings;
	// webview缓存
    private String cachePath;

	Handler resultHandler = new PolicyListHandler(this);
	Handler handler;

	/**
	 * Fixed by the constructor; addTipHeader matches it against its known types, and any other
	 * value gets no header at all.
	 */
	String tipType;
	/**
	 * Page number as text; set to "1" when the root view is first built and cleared in
	 * onDestroyView.
	 */
	String pageNo;

	/**
	 * Every page loaded so far, appended in order; currentIndex and the index passed to
	 * checkEffectDate point into it. A new empty list replaces it when the root view is first
	 * built.
	 */
	List<ContractInfo> policies;
	/**
	 * The latest page parsed from a reply, before it is appended to policies.
	 */
	private List<ContractInfo> policyList;

	/**
	 * Saved click position, read from the position_click preferences when the view is built and
	 * handed to each new adapter; onDetach writes null back under the same key.
	 */
	private String position = null;
	PolicyListAdapter adapter;
	MyListView listView;
	View headerView;
	/**
	 * Inflated once and kept, so a later onCreateView returns the existing list without a new
	 * query.
	 */
	private View rootView;
	PullToRefreshLayout refreshLayout;
	/**
	 * Static, so all instances share it; it must be set before checkCertification or
	 * handleRiskResult runs, since both call methods on it.
	 */
	public static CustomerInfo customer;
	MessageDialog dialog;
	static String fragmentTag = "PolicyListView";
	SharedPreferences preferences;
	/**
	 * Index into policies of the chosen item; handleSurrenderResult reads the contract number and
	 * risk name from this entry.
	 */
	int currentIndex;
	boolean pendingRequest = false;
	boolean firstLoad = true;

	public PolicyListView(String tipType) {
		this.tipType = tipType;
	}

	/**
	 * The given list is replaced by a new one in the first getPersistentView call.
	 */
	public PolicyListView(String tipType, List<ContractInfo> policies) {
		this.policies = policies;
		this.tipType = tipType;
	}

	// 请求保单服务
	void queryPolicyPage(String pageNo) {
		// Sends the session's cid, user name, session id and password plus the page number as one
		// JSON object to the alreadyPolicyQueryByPage service; the reply goes to a
		// PolicyListRequestCallback bound to this fragment.
		final Map<String, String> map = new HashMap<String, String>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("password", UserSession.getInstance().getPassword());
		map.put("pageNo", "" + pageNo);
		String request = JSON.toJSONString(map);
		ServiceEngine.Request(hostActivity, "02_00_01_01_06_I01",
				"alreadyPolicyQueryByPage", request,
				new PolicyListRequestCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Everything is built only the first time, inside getPersistentView.
		return getPersistentView(inflater, container, savedInstanceState,
				R.layout.policy_list);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// rootView and policies are kept, so a recreated view shows the same list; only the page
		// number is cleared.
		pageNo = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		System.out.println("onDetach:onDetach");
		// Clears the saved click position. preferences is only set in getPersistentView, so this
		// needs the view to have been built.
		preferences.edit().putString("position_click_po", null).commit();
	}

	/**
	 * 处理获得保单风险
	 */
	final void handleRiskResult(String response, String contNo, String riskName) {
		// Parses an annuity risk reply. ResultCode must parse as an integer, or parseInt throws.
		JSONObject riskResultObject;
		riskResultObject = JSON.parseObject(response);
		if (riskResultObject.get("ResultCode") != null
				&& Integer.parseInt(riskResultObject.get("ResultCode")
						.toString()) == 0) {
			JSONArray riskArray = riskResultObject.getJSONArray("RiskList");
			ArrayList<Object> riskList = new ArrayList<Object>();
			// Each riskList entry is a two-element list: the risk's duty maps first, then a map of
			// its code, name and amount. For example, one risk with two annuity items gives
			// [[dutyMap, dutyMap], riskMap].
			for (int i = 0; i < riskArray.size(); i++) {
				List<Object> risk = new ArrayList<Object>();
				JSONObject rs = riskArray.getJSONObject(i);
				JSONArray getAnnuityListArray = rs
						.getJSONArray("getAnnuityList");
				List<HashMap<String, String>> dutyList = new ArrayList<HashMap<String, String>>();
				for (int a = 0; a < getAnnuityListArray.size(); a++) {
					JSONObject getAnnuityObject = getAnnuityListArray
							.getJSONObject(a);
					Map<String, String> dutyMap = new HashMap<String, String>();
					dutyMap.put("itemName", getAnnuityObject
							.getString("itemName"));
					dutyMap.put("dutyCode", getAnnuityObject
							.getString("dutyCode"));
					dutyMap.put("getDate", getAnnuityObject.getString("getDate"));
					dutyMap.put("payMoney", getAnnuityObject
							.getString("payMoney"));
					dutyMap.put("payType", getAnnuityObject
							.getString("payType"));
					// The cast holds because dutyMap was created as a HashMap.
					dutyList.add((HashMap<String, String>) dutyMap);
				}
				Map<String, String> riskMap = new HashMap<String, String>();
				riskMap.put("riskCode", rs.getString("riskCode"));
				riskMap.put("riskName", rs.getString("riskName"));
				riskMap.put("getMoney", rs.getString("getMoney"));
				risk.add(dutyList);
				risk.add(riskMap);
				riskList.add(risk);
			}
			String cid = riskResultObject.getString("CoreCid");
			// AnnuityReceive opens only when the reply's CoreCid equals the current customer's id;
			// any other customer gets the no-permission dialog.
			if (customer.getUniCustmorId().equals(cid)) {
				// Replaces this fragment in its own container and adds the change to the back
				// stack, so Back returns to the list.
				fragmentManager
						.beginTransaction()
						.replace(
								getId(),
								new AnnuityReceive(cid, contNo, riskName,
										riskList), fragmentTag)
						.addToBackStack(fragmentTag).commit();
			} else {
				new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示",
								"您无权申请此变更业务").show();
			}
		} else if (riskResultObject.get("ResultCode") != null
				&& !riskResultObject.get("ResultCode").toString().equals("99")) {
			if (riskResultObject.get("ResultMsg").toString().contains("未绑定银行卡")) {
				dialog = new MessageDialog(hostActivity, 2, "确定", "取消",
						new AccountInfoClickListener(this),
						new DialogDismissListener(this), "提示",
						riskResultObject.get("ResultMsg").toString());
				dialog.show();
			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new DialogCancelListener(this), null, "提示",
						riskResultObject.get("ResultMsg").toString());
				dialog.show();
			}
		}
	}

	/**
	 * 处理保单列表回调
	 * 
	 * @param response
	 */
	final void handleQueryResult(String response) {
		// The total count is stored and the tip header rebuilt before the code is checked, so the
		// header is added even when the query fails.
		JSONObject mainObj = JSON.parseObject(response);

		String rsCode = mainObj.getString("ResultCode");
		String rsMsg = mainObj.getString("ResultMsg");
		totalNumber = mainObj.getString("TotalNumber");// 保单总条数
		addTipHeader();
		// Code "0" with a non-empty policyList appends the page and installs a new adapter. An
		// empty or missing list means no policies are linked, and the dialog's confirm goes
		// through PolicyListHomeListener.
		if ("0".equals(rsCode)) {
			// 获取保单列表
			String policyDetail = mainObj.getString("policyList");
			if (policyDetail != null && !("").equals(policyDetail)) {
				policyList = JSON.parseArray(policyDetail, ContractInfo.class);
				policies.addAll(policyList);
				// A new adapter is made for every page and receives this fragment and the saved
				// click position.
				adapter = new PolicyListAdapter(this, hostActivity, position);
				listView.setAdapter(adapter);
				headerLayout.setVisibility(View.VISIBLE);
				// 设置刷新事件
				initRefresh(totalNumber);
			} else {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new PolicyListHomeListener(this), null, "提示",
						"您还没有进行保单关联,立即跳转到保单关联");
				dialog.show();
			}
		} else if ("99".equals(rsCode)) {
			new MessageDialog(hostActivity, 1, "确定",
					null, null, null, "请求失败", rsMsg).show();
		} else {
			new MessageDialog(hostActivity, 1, "确定",
					null, null, null, "请求失败", rsMsg).show();
		}
	}

	public View getPersistentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, int layoutResId) {
		// 初始化数据
		if (rootView == null) {
			// preferences is set only here, and onDetach relies on it.
			preferences = hostActivity.getSharedPreferences("position_click",
					Context.MODE_PRIVATE);
			position = preferences.getString("position_click_po", null);
			pageNo = "1";
			policies = new ArrayList<ContractInfo>();
			policies.clear();
			// 1. 加载布局
			rootView = inflater.inflate(layoutResId, container, false);
			// 2.ListView控件
			listView = (MyListView) rootView.findViewById(R.id.policyListView);

			// 3.保单列表初始化
			init(rootView, tipType);
			// 4.加载保单信息
			queryPolicyPage(pageNo);
			// 开始加载数据
			new Thread(new PolicyListLoadTask(this)).start();
		}
		return rootView;
	}


    /**
     * Total policy count as text from the latest reply; the my-policies header shows it, and
     * initRefresh passes it to the load-more listener.
     */
    private String totalNumber;

	private void addTipHeader(){
		// A new header is inflated on each call. Its WebView gets DOM storage and an app cache in
		// the app-private cache directory.
		headerView = LayoutInflater.from(hostActivity).inflate(
				R.layout.webview_header, null);
		webView = (WebView) headerView.findViewById(R.id.webview);
		headerLayout = (LinearLayout) headerView.findViewById(R.id.head_pager);
		webSettings = webView.getSettings();
		webSettings.setDomStorageEnabled(true); // 开启本地DOM存储
		// 8 * 1024 * 1024 = 8388608 bytes of app cache.
		webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
		cachePath = hostActivity.getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(cachePath);
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.setWebChromeClient(new TipWebChromeClient(this));
		// Each listed type loads its own tip page under AppConfig.baseUrl and adds the header
		// above the list items.
		if ("投保人电话变更".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/ApplicationTelchangeTip.html");// 投保人电话变更提示
			listView.addHeaderView(headerView);
		} else if ("累计生息领取".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/AccumulatedInterestReceiveAgreementTip.html");// 累计生息领取提示
			listView.addHeaderView(headerView);
		} else if ("年金/满期金领取".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/AnnuityReceiveAgreementTip.html");// 年金/满期金领取提示
			listView.addHeaderView(headerView);
		} else if ("贷款续贷".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/PolicyLoanCreditTip.html");// 贷款续贷提示
			listView.addHeaderView(headerView);
		} else if ("贷款清偿".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/PolicyLoanRepaymentTip.html");// 贷款清偿提示
			listView.addHeaderView(headerView);
		} else if ("保单贷款".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/PolicyPledgeLoansTip.html");// 保单贷款提示
			listView.addHeaderView(headerView);
		} else if ("保单复效".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/PolicyReinstatementTip.html");// 保单复效提示
			listView.addHeaderView(headerView);
		} else if ("整单退保".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/PolicySurrenderTip.html");// 整单退保提示
			listView.addHeaderView(headerView);
		} else if ("万能险领取".equals(tipType)) {
			webView.loadUrl(AppConfig.baseUrl
					+ "/html5/tips/UniversalInsuranceReceiveAgreementTip.html");// 万能险领取提示
			listView.addHeaderView(headerView);
		} else if ("我的保单".equals(tipType)) {
			// The my-policies type hides the WebView and shows the linked count instead; a missing
			// TotalNumber appears as the text null.
			webView.setVisibility(View.GONE);
			TextView notWebTelView = (TextView) headerView
					.findViewById(R.id.haspolicy);
			notWebTelView.setVisibility(View.VISIBLE);
			notWebTelView.setText("目前已关联" + totalNumber + "张保单");
			listView.addHeaderView(headerView);
		}
	}

	/**
	 * 初始化刷新
	 */
	private void initRefresh(String totalCount) {
		// Hides the loading view and enables only pull-up loading. Passing false for pull-down
		// also stops a reversed pull-up from turning pull-down back on.
		rootView.findViewById(R.id.view_loading).setVisibility(View.GONE);
		refreshLayout = (PullToRefreshLayout) rootView
				.findViewById(R.id.pull_to_refresh);
		refreshLayout.setReleasePull(false, true);
		refreshLayout
				.setOnRefreshListener(new RefreshListenerAdapter(
						hostActivity, new PolicyListLoadMoreListener(this,
								totalCount)));
		listView.setOnItemClickListener(new PolicyItemClickListener(this));
	}

	/**
	 * 检查实名认证信息
	 * 
	 * @return 返回检查结果，true表示通过，false表示未通过
	 */
	final boolean checkCertification() {
		// Returns true at once when the customer passes. Otherwise it shows the certification
		// prompt, whose confirm goes to CertificationPromptListener, and returns false, so callers
		// must stop on false.
		if (customer.sertificationStatus()) {
			return true;
		}
		dialog = new MessageDialog(
				hostActivity,
				1,
				"确定",
				null,
				new CertificationPromptListener(this),
				null,
				"提示",
				getResources().getString(R.string.customer_certification_prompt));
		dialog.show();
		return false;
	}

	/**
	 * 处理处理退保风险回调
	 * 
	 * @param response
	 * @param policyContNo
	 * @param policyRiskName
	 */
	final void handleSurrenderResult(String response, String policyContNo, String policyRiskName) {
		// Any exception while parsing is caught and printed, so a malformed reply leaves the
		// screen unchanged.
		try {
			String contNo;
			String loanState;
			String insName;
			String appName;
			String riskCode;
			String riskName;
			String standPrem;
			ArrayList<HashMap<String, String>> riskList = new ArrayList<HashMap<String, String>>();
			JSONObject riskResultObject;
			riskResultObject = JSON.parseObject(response);
			String rsCode = riskResultObject.getString("ResultCode");
			String rsMsg = riskResultObject.getString("ResultMsg");
			if (rsCode != null && rsCode.equals("0")) {
				JSONObject object = riskResultObject
						.getJSONObject("PolicySurrender");
				JSONArray riskArray = riskResultObject
						.getJSONArray("riskMessages");
				// Only a policy whose terminateState equals the not-terminated text continues;
				// otherwise the already-terminated toast is shown.
				if (object.getString("terminateState").equals("未终止")) {

					// The first riskList map holds the applicant, contract number, loan state and
					// insured name, and each following map holds one risk's code, name and
					// standard premium. Two riskMessages therefore give three maps.
					appName = object.getString("appName");
					contNo = object.getString("contNo");
					loanState = object.getString("loanState");
					insName = object.getString("insName");
					Map<String, String> risk = new HashMap<String, String>();
					risk.put("appName", appName);
					risk.put("contNo", contNo);
					risk.put("loanState", loanState);
					risk.put("insName", insName);
					riskList.add((HashMap<String, String>) risk);

					for (int i = 0; i < riskArray.size(); i++) {
						JSONObject riskMessage = riskArray.getJSONObject(i);

						riskCode = riskMessage.getString("riskCode");
						riskName = riskMessage.getString("riskName");
						standPrem = riskMessage.getString("standPrem");
						Map<String, String> riskMsg = new HashMap<String, String>();
						riskMsg.put("riskCode", riskCode);
						riskMsg.put("riskName", riskName);
						riskMsg.put("standPrem", standPrem);
						riskList.add((HashMap<String, String>) riskMsg);
					}
					// The contract number and risk name come from policies at currentIndex, not
					// from the parameters, so currentIndex must point at the chosen policy first.
					fragmentManager
							.beginTransaction()
							.replace(
									getId(),
									new PolicySurrender(riskList,
											policies.get(currentIndex)
													.getContNo(), policies.get(
													currentIndex).getRiskName()))
							.addToBackStack(fragmentTag).commit();
				} else {
					Toast.makeText(hostActivity, "该保单已终止，您无需再次操作退保业务!",
							Toast.LENGTH_LONG).show();
				}
			} else if (riskResultObject.get("ResultCode") != null
					&& !riskResultObject.get("ResultCode").toString()
							.equals("99")) {
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new PolicyListBackListener(this), null, "提示\t", rsMsg);
				dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 判断保单生效日期是否满一个月
	boolean checkEffectDate(int index) {
		// Compares dates as yyyy-MM-dd text, which orders correctly because both sides are
		// zero-padded in the same format. If today is the 15th, the cutoff is the 15th of last
		// month; an effect date one day later compares greater, so the dialog shows and false is
		// returned.
		boolean check = true;
		// 获取一个月前的日期
		Calendar c = Calendar.getInstance();
		// Calendar clamps the day, so from the 31st the cutoff becomes the last day of the
		// previous month.
		c.add(c.MONTH, -1);
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String oneMonthAgo = df.format(c.getTime());
		// getEffectDate must be non-null and in the same yyyy-MM-dd form for the comparison to
		// hold.
		if (policies.get(index).getEffectDate().compareTo(oneMonthAgo) > 0) {
			dialog = new MessageDialog(
					hostActivity,
					1,
					"确定",
					null,
					new EffectDateClickListener(this),
					null,
					"提示\t",
					"您选择的保单" + policies.get(index).getContNo() + "由于生效期不满一个月，为了确保您的信息安全性，暂不能通过网站修改联系电话。如您仍需办理，请携带有效证件到公司客服中心亲自办理。");
			dialog.show();
			check = false;
		}
		return check;
	}
}
