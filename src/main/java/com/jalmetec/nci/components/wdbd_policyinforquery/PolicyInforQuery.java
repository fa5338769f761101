/*
 * Shows one insurance policy's details. onCreateView sends a policyDetailQuery request for the
 * policy number passed to the constructor. handleQueryResponse parses the reply into the response
 * field and, on a zero ResultCode, builds the screen inside the activity's container layout. The
 * screen is built in a fixed order: the detail section and a divider, then the risk sections, then
 * click listeners on those sections, then three rows of action buttons. addContent appends every
 * section to container, so container must be looked up before any fill method runs. The risk rows
 * are also published through the static riskRows list.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silences the Lint check that flags fragments without a public no-argument constructor; this
 * class has only the two-argument constructor below.
 */
@SuppressLint("ValidFragment")
public class PolicyInforQuery extends BaseFragment {
	/**
	 * Parsed reply of the last query; showPolicyDetail reads its PolicyDetail object, so
	 * handleQueryResponse must set it first.
	 */
	private JSONObject response;
	String policyNo;
	/**
	 * The activity's view with id container, looked up in showPolicyDetail; sections and button
	 * rows are appended to it, so its child indexes follow the order of the append calls.
	 */
	private LinearLayout container;
	private String riskName;
	Bundle activityArgs;
	/**
	 * The divider made by the most recent fill method; fillRiskRows checks its parent so that it
	 * is attached only once.
	 */
	private ImageView divider;
	private HashMap<String, String> row;
	/**
	 * Static, so it is shared by every instance and holds the rows of the last policy shown; after
	 * fillRiskRows it lists main risks first, then the remaining rows in their received order.
	 */
	public static ArrayList<HashMap<String, String>> riskRows;
	String subtitle;

	public PolicyInforQuery(String policyNo, String riskName) {
		this.policyNo = policyNo;
		this.riskName = riskName;
	}

	/**
	 * Copies ten PolicyInfo values into a key map and shows them as one titled section followed by
	 * a 30-pixel grey divider; bindSectionClicks relies on this section and divider being
	 * container's first two children.
	 */
	private void fillDetailRows(PolicyInfo policyInfo) {
		Map<String, String> map = new HashMap<String, String>();

		map.put("contNo", policyInfo.getContNo());
		map.put("contState", policyInfo.getContState());
		map.put("riskName", policyInfo.getRiskName());
		map.put("cvaliDate", policyInfo.getCvaliDate());
		map.put("years", policyInfo.getYears());
		map.put("saleCom", policyInfo.getSaleCom());
		map.put("appName", policyInfo.getAppName());
		map.put("payToDate", policyInfo.getPayToDate());
		map.put("bankName", policyInfo.getBankName());
		map.put("bankAccounts", policyInfo.getBankAccounts());

		// Each pair is a displayed label and the map key whose value fills it; addContent shows
		// the rows in this array order.
		String[][] keyvalues = { { "保单号", "contNo" },
				{ "保单状态", "contState" }, { "险种名称", "riskName" },
				{ "生效日期", "cvaliDate" }, { "保险期限", "years" },
				{ "销售单位", "saleCom" }, { "投保人", "appName" },
				{ "下次交费日", "payToDate" }, { "续期缴费银行", "bankName" },
				{ "银行卡号", "bankAccounts" } };

		

		@SuppressWarnings("deprecation")
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 30);
		// A new ImageView is created each time because a view can have only one parent.
		divider = new ImageView(hostActivity);
		divider.setLayoutParams(lp);
		divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
		
		divider.setClickable(false);

		addContent("保单详细信息", keyvalues, map, View.VISIBLE, divider);
	}

	/**
	 * Turns each risk bean into a row map, adding the policy-level beneficiary name to every row,
	 * then lays out sections. A single row gives one main-risk section; with several rows, rows
	 * whose isMainRisk is 1 become main-risk sections and rows with 0 become rider sections with
	 * the shorter label set.
	 */
	private void fillRiskRows(PolicyInfo policyInfo, List<PolicyRiskBean> list) {
		ArrayList<HashMap<String, String>> riskInfos = new ArrayList<HashMap<String, String>>();

		
		for (int i = 0; i < list.size(); i++) {
			// If building a row throws, that bean is skipped and the loop goes on, so riskInfos
			// can be shorter than list.
			try {
				row = new HashMap<String, String>();
				row.put("riskName", list.get(i).getRiskName());
				row.put("insName", list.get(i).getInsName());
				row.put("amnt", list.get(i).getAmnt());
				row.put("prem", list.get(i).getPrem());
				row.put("endDate", list.get(i).getEndDate());
				row.put("cvaliDate", list.get(i).getCvaliDate());
				row.put("payLocation", list.get(i).getPayLocation());
				row.put("payYears", list.get(i).getPayYears());
				row.put("payToDate", list.get(i).getPayToDate());
				row.put("availableState", list.get(i).getAvailableState());
				row.put("isMainRisk", list.get(i).getIsMainRisk());
				row.put("bnfName", policyInfo.getBnfName());
				riskInfos.add(row);
			} catch (Exception e) {
				continue;
			}
		}
		// This assigns the same list object, so the removal and re-insertion below are also seen
		// through riskRows.
		riskRows = riskInfos;
		String[][] keyvalues = { { "险种名称", "riskName" },
				{ "被保险人", "insName" }, { "受益人", "bnfName" }, { "保额", "amnt" },
				{ "保费", "prem" } };
		// Rider sections leave out the beneficiary row.
		String[][] riderKeyvalues = { { "险种名称", "riskName" },
				{ "被保险人", "insName" }, { "保额", "amnt" }, { "保费", "prem" } };
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, 30);
		divider = new ImageView(hostActivity);
		divider.setLayoutParams(lp);
		divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
		
		divider.setClickable(false);
		// A single row is shown as a main risk whatever its isMainRisk value, with the divider
		// after it.
		if (riskInfos.size() == 1) {
			HashMap<String, String> map = riskInfos.get(0);
			addContent("主险信息", keyvalues, map, View.VISIBLE,divider);
		} else if (riskInfos.size() > 1) {
			HashMap<String, String> mainRisk = null;
			ArrayList<HashMap<String, String>> mainRisks = new ArrayList<HashMap<String, String>>();

			// Example: rows [A rider, B main, C rider]. At j=1, B is removed and shown, and j
			// steps back so the shifted C at index 1 is not skipped, leaving [A, C]. The next loop
			// shows A and then C as riders, and addAll puts B back in front, giving [B, A, C].
			for (int j = 0; j < riskInfos.size(); j++) {
				if (riskInfos.get(j).get("isMainRisk").equals("1")) {
					mainRisk = new HashMap<String, String>();
					mainRisk = riskInfos.remove(j);
					j--;
					mainRisks.add(mainRisk);
					// The divider is attached only after the first main-risk section; later calls
					// pass null because getParent is then non-null.
					addContent("主险信息", keyvalues, mainRisk, View.VISIBLE,divider.getParent() == null ? divider : null);
				}
			}
			// Rows whose isMainRisk is neither 0 nor 1 get no section but stay in the list.
			for (int i = 0; i < riskInfos.size(); i++) {
				if (riskInfos.get(i).get("isMainRisk").equals("0")) {
					addContent("附加险信息", riderKeyvalues, riskInfos.get(i), View.VISIBLE,null);
				}
			}
			
		    // mainRisk is non-null exactly when at least one main risk was removed, so this front
		    // insertion restores the full list.
		    if(mainRisk!=null){
		    	riskInfos.addAll(0, mainRisks);
		    }
			
		}
	}

	/**
	 * Sends the session's login id, cid, session id and password, plus the policy number, as JSON
	 * to the policyDetailQuery service; the reply goes to a PolicyInfoRequestCallback built with
	 * this fragment and its host activity.
	 */
	private void requestPolicyDetail() {
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("cid", UserSession.getInstance().getCid());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("password", UserSession.getInstance().getPassword());
		map.put("contNo", policyNo);

		String requestJson = JSON.toJSONString(map);
		ServiceEngine.Request(
				hostActivity,
				"02_00_01_01_02_I01",
				"policyDetailQuery",
				requestJson,
				new PolicyInfoRequestCallback(PolicyInforQuery.this,
						hostActivity));
	}

	/**
	 * Appends three horizontal rows, each with two buttons that share one LayoutParams of weight
	 * 1, so the two buttons split the row width equally. Each button has a fixed id and a listener
	 * built with this fragment. The survival-funds listener also gets the riskName argument, which
	 * showPolicyDetail takes from the reply rather than from the constructor.
	 */
	private void addActionButtons(String riskName) {
		LinearLayout actionButtonLayout = new LinearLayout(hostActivity);
		actionButtonLayout.setOrientation(LinearLayout.HORIZONTAL);

		Button btn_bonusInfoQry = new Button(hostActivity);
		btn_bonusInfoQry.setId(26777393);
		btn_bonusInfoQry.setText("分红信息查询");
		btn_bonusInfoQry.setTextColor(Color.WHITE);
		
		@SuppressWarnings({ "deprecation" })
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
		 LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
		layout.setMargins(10, 20, 10, 20);
		btn_bonusInfoQry.setLayoutParams(layout);
				
		btn_bonusInfoQry.setPadding(10, 10, 10, 10);
		btn_bonusInfoQry.setBackgroundResource(R.drawable.btnbg);
		btn_bonusInfoQry.setOnClickListener(new BonusInfoQueryListener(
				PolicyInforQuery.this));
		actionButtonLayout.addView(btn_bonusInfoQry);

		Button btn_payInfoQry = new Button(hostActivity);
		btn_payInfoQry.setId(26777394);
		btn_payInfoQry.setText("交费信息查询");
		btn_payInfoQry.setTextColor(Color.WHITE);

		btn_payInfoQry.setLayoutParams(layout);
		
		btn_payInfoQry.setPadding(10, 10, 10, 10);
		btn_payInfoQry.setBackgroundResource(R.drawable.btnbg);
		btn_payInfoQry.setOnClickListener(new PayInfoQueryListener(
				PolicyInforQuery.this));
		actionButtonLayout.addView(btn_payInfoQry);
		
		container.addView(actionButtonLayout);
		
		
		LinearLayout actionButtonLayout2 = new LinearLayout(hostActivity);
		actionButtonLayout2.setOrientation(LinearLayout.HORIZONTAL);
		
		Button btn_survivalFundsQry = new Button(hostActivity);
		btn_survivalFundsQry.setId(26777395);
		btn_survivalFundsQry.setText("生存满期金信息查询");
		btn_survivalFundsQry.setTextColor(Color.WHITE);
		
		
                     btn_survivalFundsQry.setLayoutParams(layout);
				
		btn_survivalFundsQry.setPadding(10, 10, 10, 10);
		btn_survivalFundsQry.setBackgroundResource(R.drawable.btnbg);
		btn_survivalFundsQry
				.setOnClickListener(new SurvivalFundsQueryListener(
						PolicyInforQuery.this, riskName));
		actionButtonLayout2.addView(btn_survivalFundsQry);
		
		Button btn_canBorrowFundsQry = new Button(hostActivity);
		btn_canBorrowFundsQry.setId(26777396);
		btn_canBorrowFundsQry.setText("可贷款金额查询");
		btn_canBorrowFundsQry.setTextColor(Color.WHITE);
		
		
		btn_canBorrowFundsQry.setLayoutParams(layout);
				
		btn_canBorrowFundsQry.setPadding(10, 10, 10, 10);
		btn_canBorrowFundsQry.setBackgroundResource(R.drawable.btnbg);
		btn_canBorrowFundsQry
				.setOnClickListener(new CanBorrowFundsQueryListener(
						PolicyInforQuery.this));
		actionButtonLayout2.addView(btn_canBorrowFundsQry);
		
		container.addView(actionButtonLayout2);
		
		
				LinearLayout actionButtonLayout3 = new LinearLayout(hostActivity);
				actionButtonLayout3.setOrientation(LinearLayout.HORIZONTAL);
				
				Button btn_accountQry = new Button(hostActivity);
				btn_accountQry.setId(26777397);
				btn_accountQry.setText("账户信息查询");
				btn_accountQry.setTextColor(Color.WHITE);
				
				
				            btn_accountQry.setLayoutParams(layout);
						
				btn_accountQry.setPadding(10, 10, 10, 10);
				btn_accountQry.setBackgroundResource(R.drawable.btnbg);
				btn_accountQry.setOnClickListener(new AccountQueryListener(
						PolicyInforQuery.this));
				actionButtonLayout3.addView(btn_accountQry);
				
				Button btn_universalAccountQry = new Button(hostActivity);
				btn_universalAccountQry.setId(26777398);
				btn_universalAccountQry.setText("万能险账户信息查询");
				btn_universalAccountQry.setTextColor(Color.WHITE);

				
				btn_universalAccountQry.setLayoutParams(layout);
		    	btn_universalAccountQry.setPadding(10, 10, 10, 10);
				btn_universalAccountQry.setBackgroundResource(R.drawable.btnbg);
				btn_universalAccountQry
						.setOnClickListener(new PolicyLaunchListener(PolicyInforQuery.this));
				actionButtonLayout3.addView(btn_universalAccountQry);
				
				container.addView(actionButtonLayout3);

	}

	/**
	 * Runs after a successful reply. It looks up container, parses the PolicyDetail object into
	 * PolicyInfo and builds the screen. An empty or missing risk list only shows a short toast,
	 * and the click binding and buttons are still added. Binding runs before addActionButtons, so
	 * the button rows get no section listener.
	 */
	private void showPolicyDetail() {
		container = (LinearLayout) hostActivity.findViewById(R.id.container);
		PolicyInfo policyInfo = JSON.parseObject(
				((JSONObject) response.get("PolicyDetail")).toString(), PolicyInfo.class);

		fillDetailRows(policyInfo);

		List<PolicyRiskBean> riskList = policyInfo.getRiskList();
		if (riskList == null || riskList.size() == 0) {
			Toast.makeText(hostActivity, "没有数据", Toast.LENGTH_SHORT).show();
		} else {
			fillRiskRows(policyInfo, riskList);
		}

		bindSectionClicks();
		addActionButtons(policyInfo.getRiskName());
	}

	/**
	 * Child 0, the detail section, gets an OpenPolicyPhListener. Each child from index 2 onward,
	 * past the first divider, gets a PolicyQueRisClickListener with index i-2. Example with one
	 * risk: the detail section is 0, the divider 1 and the risk section 2, so the risk section
	 * gets index 0, its row's position in riskRows.
	 */
	private void bindSectionClicks() {
		container.getChildAt(0).setOnClickListener(
				new OpenPolicyPhListener(PolicyInforQuery.this));

		for (int i = 2; i < container.getChildCount(); i++) {
			container.getChildAt(i).setOnClickListener(
					new PolicyQueRisClickListener(PolicyInforQuery.this,i-2));
		}
	}

	// 接口返回结果数据
	protected void handleQueryResponse(String json) {
		// Kept in the response field for showPolicyDetail.
		response = JSON.parseObject(json);
		// A missing or non-zero ResultCode stops here without drawing. Code 99 or a missing code
		// shows nothing; any other code shows a one-button failure dialog with ResultMsg, and its
		// button uses BackClickListener.
		if (response.get("ResultCode") == null
				|| (Integer.parseInt(response.get("ResultCode").toString())) != 0) {
			if (response.get("ResultCode") != null
					&& !response.get("ResultCode").toString().equals("99")) {
				MessageDialog messageDialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new BackClickListener(PolicyInforQuery.this), null,
						"请求失败",
						response.get("ResultMsg").toString());
				messageDialog.show();
			}
		} else {
			showPolicyDetail();
		}
	}

	/**
	 * 添加数据到展示界面
	 * 
	 * @param title
	 *            ：标题，为空时隐藏标题
	 * @param sectionContents
	 *            每行的标签与map中对应的key
	 * @param map
	 *            map的key与对应的sectionContents匹配
	 * @param visible
	 *            定义细实线可见：View.GONE ：不可见 View.VISIBLE：可见
	 * @param iv
	 *            加在该区块之后的分隔视图，可为null
	 */
	@SuppressWarnings("unchecked")
	public void addContent(String title, String[][] sectionContents,
			Map<String, String> map, int visible, ImageView iv) {
		LinearLayout layout = (LinearLayout) LayoutInflater
				.from(hostActivity).inflate(R.layout.policysectioncontainer,
						null);

		TextView tv_sectionTitle = (TextView) layout
				.findViewById(R.id.sectionTitle);
		TextView line = (TextView) layout.findViewById(R.id.line);
		line.setVisibility(visible);// 可见:View.VISIBLE, 不可见:View.GONE
		if (title.equals("")) {
			tv_sectionTitle.setVisibility(View.GONE);
		} else {
			tv_sectionTitle.setText(title);
		}

		LinearLayout sectionContainer = (LinearLayout) layout
				.findViewById(R.id.sectionContainer);
		// Each cell shows the label from column 0 and the map value under the key in column 1; a
		// key absent from map gives a null value.
		for (int i = 0; i < sectionContents.length; i++) {
			KeyValueView cell = new KeyValueView(hostActivity);
			cell.setValue(sectionContents[i][0],
					map.get(sectionContents[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			cell.setLayoutParams(layoutParams);
			sectionContainer.addView(cell);

		}
		// The section is added before iv, so a given divider always follows its section.
		container.addView(layout);
		if(iv!=null){
			container.addView(iv);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The request is sent each time the view is created; the sections are built later, when
		// the reply is handled, through the host activity's container view.
		View contentView = inflater.inflate(R.layout.policyquerylist, null);
		init(contentView, "保单详细信息");

		requestPolicyDetail();
		return contentView;
	}
}
