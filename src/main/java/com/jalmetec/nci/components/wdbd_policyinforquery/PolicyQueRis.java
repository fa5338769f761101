/*
 * Fragment that shows the details of one risk on a contract. When its view is created it picks a
 * section label from riskIndex and posts a beneficiary and insured query for contNo. parseResponse
 * turns the returned lists into row maps and, on success, fills the service_style_list_ly
 * container. That container receives a risk block from the shared PolicyInforQuery.riskRows, a
 * divider, the first insured person, another divider and every beneficiary. addContent builds each
 * block by looking up each label's key in a row map, so key tables and map keys must use the same
 * names.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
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
 * contNo and riskIndex arrive only through the constructor and are read once the view is created.
 */
@SuppressLint("ValidFragment")
public class PolicyQueRis extends BaseFragment{


	/**
	 * Set in buildDetailViews. addContent and addDivider append to it, so neither may run before
	 * that.
	 */
	private LinearLayout detailContainer;
	/**
	 * Rebuilt empty on every parseResponse call, with one map per beneficiary using the six keys
	 * that addBeneficiaries reads.
	 */
	private ArrayList<HashMap<String, String>> beneficiaryList;
	private ArrayList<HashMap<String, String>> insuredList;
	/**
	 * Scratch map that is replaced for each parsed person before being added to its list.
	 */
	private HashMap<String, String> currentRow;
	private JSONObject responseJson;
	String policyNo;

	/**
	 * Chooses which riskRows entry is shown when there is more than one. For example, riskIndex 2
	 * shows riskRows[1] under the additional-risk label.
	 */
	private int riskIndex;
	private String contNo;
	/**
	 * Set in onCreateView: the main-risk label for index 0, the additional-risk label otherwise.
	 */
	private String riskTypeLabel;
	
	MessageDialog dialog;
	
	public PolicyQueRis(String contNo,int riskIndex) {
		this.contNo = contNo;
		this.riskIndex = riskIndex;
	}

	/**
	 * Sends the session's cid, user name and session id together with contNo as a JSON body to the
	 * "insBnfPersonQuery" service. The reply comes back through PolicyQueRisResponseCallback.
	 */
	private void queryBeneficiaries() {
		Map<String, Object> infoMap = new HashMap<String, Object>();
		infoMap.put("cid", UserSession.getInstance().getCid());
		infoMap.put("loginId", UserSession.getInstance().getUserName());
		infoMap.put("sessionId", UserSession.getInstance().getSessionId());
		infoMap.put("contNo", contNo);
		String infoContent = JSON.toJSONString(infoMap);
		ServiceEngine.Request(hostActivity, "02_00_01_01_05_I01",
				"insBnfPersonQuery", infoContent, new PolicyQueRisResponseCallback(
						this, hostActivity));
	}

	/**
	 * The container must be found before any section is added. Sections appear top to bottom in
	 * call order: risk, divider, insured, divider, beneficiaries.
	 */
	private void buildDetailViews() {
		
		detailContainer = (LinearLayout) hostActivity.findViewById(
				R.id.service_style_list_ly);
		
		addRiskSection();
		
		addDivider();

		addInsuredSection();

		addDivider();
		
		addBeneficiaries();
	}

	private void addBeneficiaries() {
		// Each pair is a display label and the row-map key that addContent reads; the keys must
		// match those put in parseResponse.
		String[][] editItems = { {"受益人顺序", "bnfNo" }, {"姓名", "bnfName" }, 
				{ "与被保险人关系" , "relationToInsured"}, {"证件类 型", "bnfIdType" }, 
				{"证件号码", "bnfIdNo" }, { "受益份额", "bnfLot" },};
		// No beneficiaries adds nothing. Otherwise each map gets its own block with the same title
		// and a hidden divider, so three beneficiaries yield three blocks.
		if (beneficiaryList.size() == 0) {
		} else if (beneficiaryList.size() == 1) {
			addContent("受益人", editItems, beneficiaryList.get(0),View.INVISIBLE);
		} else if (beneficiaryList.size() > 1) {
			for (int i = 0; i < beneficiaryList.size(); i++) {
				if (i == (beneficiaryList.size() - 1)) {
					addContent("受益人", editItems, beneficiaryList.get(i),View.INVISIBLE);
				} else {
					addContent("受益人", editItems,  beneficiaryList.get(i),View.INVISIBLE);
				}
			}
		}
		
	}

	/**
	 * Each pair maps a label to a key that parseResponse fills from InsuredInfo.
	 */
	private void addInsuredSection() {
		String[][] editItems = { {"姓名", "insName" }, {"性别", "insSex" },
				{"证件类型", "idType" }, {"证件号码", "idNo" }, {"出生日期", "insBirthday" },
				{"移动电话", "mobile" }, {"办公电话", "companyPhone" }, {"住宅电话", "homePhone" },
				{"传真电话", "fax" }, {"联系地址", "postalAddress" }, { "邮编", "zipCode" },
				{ "电子邮箱", "eMail" }, };
		// Only the first insured person is shown; an empty insuredList adds no insured block.
		if (!insuredList.isEmpty()) {
			addContent("被保险人", editItems, insuredList.get(0),View.INVISIBLE);
		}
	}

	/**
	 * Appends a full-width grey bar 20 pixels high between sections.
	 */
	private void addDivider() {
		ImageView divider = new ImageView(hostActivity);
		divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
		divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		detailContainer.addView(divider);
	}

	/**
	 * Shows one risk block using the nine label-key pairs below.
	 */
	private void addRiskSection() {
		String[][] editItems = {{"险种名称","riskName"},{"保额","amnt"},
				{"保费","prem"},{"生效日期","cvaliDate"},
				{"保险止期","endDate"},{"交费类别","payLocation"},
				{"交费年期","payYears"},{"交费对应日","payToDate"},
				{"险种状态","availableState"}
				};
		// riskRows is static on PolicyInforQuery, so this reads whatever the query screen last
		// stored there. It must be filled before this fragment's response arrives.
		ArrayList<HashMap<String, String>> riskList = PolicyInforQuery.riskRows;
		// An empty list only shows a toast. The risk block is skipped, but the insured and
		// beneficiary sections are still built.
		if (riskList.size() == 0) {
		    Toast.makeText(hostActivity, "没有险种数据", Toast.LENGTH_SHORT).show();
		} else if (riskList.size() == 1) {
			ImageView divider = new ImageView(hostActivity);
			LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			divider.setLayoutParams(dividerParams);
			divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
			addContent("主险信息", editItems, riskList.get(0),View.INVISIBLE);
		} else if (riskList.size() > 1) {
			ImageView divider = new ImageView(hostActivity);
			LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 30);
			divider.setLayoutParams(dividerParams);
			divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
				// With several rows, index 0 is shown as the main risk only when its isMainRisk is
				// "1". Otherwise row riskIndex-1 is shown under riskTypeLabel; for example,
				// riskIndex 1 shows riskRows[0].
				if(riskIndex==0&&riskList.get(riskIndex).get("isMainRisk").equals("1")){
					addContent("主险信息", editItems, riskList.get(riskIndex),View.INVISIBLE);
				}else {
					addContent(riskTypeLabel, editItems, riskList.get(riskIndex-1),View.INVISIBLE);
				}
		}
	}

	/**
	 * Parses the response text. If ResultCode is missing or not 0, it builds no views. A dialog
	 * with ResultMsg appears only when the code is present and is not "99", and its button runs
	 * DismissAndPopListener. A missing code shows nothing.
	 */
	protected void parseResponse(String content) {
		beneficiaryList = new ArrayList<HashMap<String, String>>();
		insuredList = new ArrayList<HashMap<String,String>>();
		responseJson = JSON.parseObject(content);
		// The code is parsed as an int, so "00" also counts as success.
		if (responseJson.get("ResultCode") == null||Integer.parseInt(responseJson.get("ResultCode").toString()) != 0) {
			if ((responseJson.get("ResultCode") != null) && !(responseJson.get("ResultCode").toString()).equals("99")) {
				dialog = new MessageDialog(hostActivity, 1, "确定", null, new DismissAndPopListener(this), null,
						"请求失败", responseJson.get("ResultMsg").toString());
				dialog.show();
			}
			} else {
				// A missing BnfPersonList leaves the list empty. Each element becomes a map
				// holding the six keys that addBeneficiaries uses.
				if (responseJson.getJSONArray("BnfPersonList") != null) {
					JSONArray jsonArray = responseJson.getJSONArray("BnfPersonList");
					List<BeneficiaryBean> jsonList = JSON.parseArray(
							jsonArray.toString(), BeneficiaryBean.class);
					for (int i = 0; i < jsonArray.size(); i++) {
						currentRow = new HashMap<String, String>();
						currentRow.put("bnfNo", jsonList.get(i).getBnfNo());
						currentRow.put("bnfName", jsonList.get(i).getBnfName());
						currentRow.put("relationToInsured", jsonList.get(i).getRelationToInsured());
						currentRow.put("bnfIdType", jsonList.get(i).getBnfIdType());
						currentRow.put("bnfIdNo", jsonList.get(i).getBnfIdNo());
						currentRow.put("bnfLot", jsonList.get(i).getBnfLot());

						beneficiaryList.add(currentRow);
					}
				}
				
				// Every insured person is collected, but addInsuredSection shows only the first.
				if (responseJson.getJSONArray("InsPersonList") != null) {
					JSONArray jsonArray = responseJson.getJSONArray("InsPersonList");
					List<InsuredInfo> jsonList = JSON.parseArray(
							jsonArray.toString(), InsuredInfo.class);
					for (int i = 0; i < jsonArray.size(); i++) {
						currentRow = new HashMap<String, String>();
						currentRow.put("insName", jsonList.get(i).getInsName());
						currentRow.put("insSex", jsonList.get(i).getInsSex());
						currentRow.put("idType", jsonList.get(i).getIdType());
						currentRow.put("idNo", jsonList.get(i).getIdNo());
						currentRow.put("insBirthday", jsonList.get(i).getInsBirthday());
						currentRow.put("mobile", jsonList.get(i).getMobile());
						currentRow.put("companyPhone", jsonList.get(i).getCompanyPhone());
						currentRow.put("homePhone", jsonList.get(i).getHomePhone());
						currentRow.put("fax", jsonList.get(i).getFax());
						currentRow.put("postalAddress", jsonList.get(i).getPostalAddress());
						currentRow.put("zipCode", jsonList.get(i).getZipCode());
						currentRow.put("eMail", jsonList.get(i).geteMail());
						insuredList.add(currentRow);
					}
					
				}

				// Views are built only on success, after both lists are filled.
				buildDetailViews();
			}
			
	}

	/**
	 * Inflates one titled block and appends one KeyValueView per label-key pair, taking each value
	 * from valueMap. A key absent from the map gives a null value for that line.
	 */
	public void addContent(String title, String[][] editItems,Map<String, String> valueMap,int isDividerVisible) {
		LinearLayout wrapper = (LinearLayout) LayoutInflater.from(hostActivity)
				.inflate(R.layout.addview_kvitem, null);
		TextView headText = (TextView) wrapper.findViewById(R.id.id_addview_title);
		LinearLayout parentLayout = (LinearLayout) wrapper.findViewById(R.id.id_addview_view);
		TextView divider = (TextView) wrapper.findViewById(R.id.id_secondLine);
		// The int is passed straight to setVisibility, so it must be one of View's visibility
		// constants.
		divider.setVisibility(isDividerVisible);
		
		// An empty title hides the heading instead of showing a blank line.
		if(title.equals("")){
			headText.setVisibility(View.GONE);
		}else{
			headText.setText(title);
		}
		KeyValueView childView =null;
		for (int i = 0; i < editItems.length; i++) {
			childView = new KeyValueView(hostActivity);
			childView.setValue(editItems[i][0], valueMap.get(editItems[i][1]));
			LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			childParams.setMargins(40, 0, 0, 20);
			childView.setLayoutParams(childParams);
			parentLayout.addView(childView);
		}
		// The block is appended after its lines are added, so the order of calls decides the order
		// on screen.
		detailContainer.addView(wrapper);
	}


	/**
	 * Inflates the risk-detail layout and starts the beneficiary query.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.policy_risk, null);
		ViewUtils.inject(this, view);
		init(view,"险种详细种类");
		
		// The label must be set before the query is sent, because the response builds the risk
		// block with it. riskIndex 0 keeps the main-risk label.
		riskTypeLabel = "主险信息";
		if(riskIndex!=0)
			riskTypeLabel = "附加险信息";

		queryBeneficiaries();	
		return view;
	}

}
