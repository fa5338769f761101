/*
 * Fragment that lists a policy's receivable items in an expandable tree and lets the user run a
 * trial query for an annuity or maturity payout. initTree turns treeData into ReceiveTreeNode
 * groups and wires the child click listener and the trial-query button. That button sends the
 * query through requestData, and AnnuityReceiveRequestCallback feeds the decoded reply to
 * parseQueryResult. On success parseQueryResult opens AnnuityReceiveDetail with the fee rows and
 * the total. On failure it shows a password, bank-card or error dialog, and the listeners of those
 * dialogs reach back into this fragment's package-visible fields.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class AnnuityReceive extends BaseFragment {
	/**
	 * 试算查询按钮
	 */
	@ViewInject(R.id.trial_query_button)
	Button									trialQueryButton;
	/**
	 * 树形结构适配器
	 */
	private ReceiveTreeAdapter				treeAdapter;
	/**
	 * 内容列表控件
	 */
	@ViewInject(R.id.main_list_view)
	private ExpandableListView				listView;
	/**
	 * 交易密码设置提示对话框
	 */
	MessageDialog							setPasswordDialog;
	/**
	 * 银行卡绑定提示对话框
	 */
	MessageDialog							bindCardDialog;
	/**
	 * 错误提示对话框
	 */
	MessageDialog							errorDialog;
	/**
	 * 客户号
	 */
	private String							coreCid;
	/**
	 * 确认银行卡信息回调标记
	 */
	boolean									accountInfoConfirmed	= false;
	/**
	 * 指定某一险种的保单号
	 */
	String									contractNo;
	/**
	 * 补退费明细
	 */
	private Map<String, String>				feeDetail;
	/**
	 * 险种名称
	 */
	private String							riskName;
	/**
	 * 补退费金额
	 */
	private String							backFeeMoney;
	/**
	 * 保全试算查询返回的list结果集
	 */
	private ArrayList<Map<String, String>>	feeDetailList;

	/**
	 * Each element is a list: index 0 holds the child rows as a list of string maps, and index 1
	 * holds the group's own title map. Both initTree and AnnuityReceiveChildClickListener rely on
	 * this layout.
	 */
	ArrayList<Object>						treeData;

	/**
	 * treeData stays null with this constructor, and initTree needs it set before onCreateView
	 * runs.
	 */
	public AnnuityReceive() {
	}

	/**
	 * Stores the customer id, the policy number sent by the trial query, the risk name passed on
	 * to the detail page, and the tree data that onCreateView turns into the list.
	 */
	public AnnuityReceive(String coreCid, String contractNo, String riskName, ArrayList<Object> treeData) {
		this.coreCid = coreCid;
		this.contractNo = contractNo;
		this.coreCid = coreCid;
		this.riskName = riskName;
		this.treeData = treeData;
	}

	/**
	 * 
	 * 
	 * 解析试算查询结果
	 * 
	 * @param result
	 */
	void parseQueryResult(String result) {

		JSONObject resultJSON = JSON.parseObject(result);
		// A missing ResultCode or any code other than 0 counts as failure. A non-numeric code
		// makes parseInt throw before any dialog is chosen.
		if (resultJSON.get("ResultCode") == null || Integer.parseInt(resultJSON.get("ResultCode").toString()) != 0) {
			// Code 2 is handled as "no trade password set". The dialog's confirm button leads to
			// the pay SDK password flow through PayPasswordClickListener.
			if (resultJSON.get("ResultCode") != null && resultJSON.get("ResultCode").toString().equals("2")) {
				setPasswordDialog = new MessageDialog(hostActivity, 1, "确定", null,
						new PayPasswordClickListener(this), null, "提示", "您还没有设置交易密码，是否现在设置交易密码");
				setPasswordDialog.show();
			} else if (resultJSON.get("ResultCode") != null && !resultJSON.get("ResultCode").toString().equals("99")) {
				// Any other non-null code except 99 reaches here, while 99 and a null code show
				// nothing. The message text then decides between the bank-card dialog and a plain
				// error dialog, and a missing ResultMsg makes toString throw.
				if (resultJSON.get("ResultMsg").toString().contains("未绑定银行卡")) {
					// Two-button dialog: confirm starts the account-info flow, and cancel only
					// closes the dialog.
					bindCardDialog = new MessageDialog(hostActivity, 2, "确定",
							"取消", new AccountInfoClickListener(this), new BindCardCancelClickListener(this),
							"提示", resultJSON.get("ResultMsg").toString());
					bindCardDialog.show();
				} else {
					// Closing this dialog keeps the user on the tree page.
					errorDialog = new MessageDialog(hostActivity, 1, "确定", null,
							new ErrorDialogDismissListener(this), null, "提示\t",
							resultJSON.getString("ResultMsg").toString());
					errorDialog.show();
				}
			}
		} else {
			// A success reply without BackFeeGetMoney is ignored, and no page is opened.
			if (resultJSON.get("BackFeeGetMoney") != null) {
				backFeeMoney = resultJSON.get("BackFeeGetMoney").toString();
				// Negative totals are shown as their absolute value. For example, "-1200.5"
				// becomes 1200.5 + "" = "1200.5", and "-100" becomes "100.0" because the value
				// passes through double.
				if (Double.parseDouble(backFeeMoney) < 0) {
					backFeeMoney = Math.abs(Double.parseDouble(backFeeMoney)) + "";
				}
				// The detail page opens only when BackFeeDetailList is present. An empty array
				// still opens it, with no fee rows.
				if (resultJSON.getJSONArray("BackFeeDetailList") != null) {
					JSONArray array = resultJSON.getJSONArray("BackFeeDetailList");
					feeDetailList = new ArrayList<Map<String, String>>();
					for (int i = 0; i < array.size(); i++) {
						JSONObject temp = array.getJSONObject(i);
						// A new map is made for each entry, so each list element keeps its own
						// values. The feeDetail field ends up holding the last row.
						feeDetail = new HashMap<String, String>();
						String feeMoney = temp.getString("feeMoney");
						// Same absolute-value rule as the total. A missing feeMoney makes
						// parseDouble throw NullPointerException.
						if (Double.parseDouble(feeMoney) < 0) {
							feeMoney = Math.abs(Double.parseDouble(feeMoney)) + "";
						}
						feeDetail.put("feeMoney", feeMoney);
						feeDetail.put("riskName", temp.getString("riskName"));
						feeDetailList.add(feeDetail);
					}
					System.out.println("----------->" + backFeeMoney);
					// Replaces the main container and records the step under "AnnuityReceive", so
					// Back returns to this tree page.
					fragmentManager.beginTransaction()
							.replace(R.id.MainFragmentLayout, new AnnuityReceiveDetail(feeDetailList, backFeeMoney, contractNo, riskName))
							.addToBackStack("AnnuityReceive").commit();
				}
			}
		}
	}

	/**
	 * 
	 * 提交请求
	 * 
	 * @param serviceCode
	 * @param methodName
	 *            调用的方法名
	 * @param requestArgs
	 *            请求参数
	 */
	final void requestData(String serviceCode, String methodName, String requestArgs) {
		// Each reply comes back through AnnuityReceiveRequestCallback, which decodes it and calls
		// parseQueryResult on this fragment.
		ServiceEngine.Request(hostActivity, serviceCode, methodName, requestArgs, new AnnuityReceiveRequestCallback(
				this, hostActivity));
	}

	/**
	 * 
	 * 初始化树
	 */
	@SuppressWarnings("unchecked")
	private void initTree() {
		for (int i = 0; i < treeData.size(); i++) {
			ArrayList<Object> nottifyTreeNode = (ArrayList<Object>) treeData.get(i);
			ArrayList<HashMap<String, String>> subTitleList = (ArrayList<HashMap<String, String>>) nottifyTreeNode.get(0);
			for (int j = 0; j < subTitleList.size(); j++) {
				HashMap<String, String> temp = subTitleList.get(j);
			}

			HashMap<String, String> parentTitleMap = (HashMap<String, String>) nottifyTreeNode.get(1);

		}

		// Groups are added in treeData order, so a group position in the list view equals a
		// treeData index, which the child click listener uses to find rows.
		treeAdapter = new ReceiveTreeAdapter(hostActivity, 0);
		List<ReceiveTreeNode> treeNode = treeAdapter.GetTreeNode();

		for (int i = 0; i < treeData.size(); i++) {
			ArrayList<Object> nottifyTreeNode = (ArrayList<Object>) treeData.get(i);
			HashMap<String, String> parentTitleMap = (HashMap<String, String>) nottifyTreeNode.get(1);

			ArrayList<HashMap<String, String>> subTitleList = (ArrayList<HashMap<String, String>>) nottifyTreeNode.get(0);

			ReceiveTreeNode node = new ReceiveTreeNode();
			// The group row shows the title map from index 1. The children are the maps from index
			// 0, added in their list order.
			node.values = parentTitleMap;

			for (int j = 0; j < subTitleList.size(); j++) {
				HashMap<String, String> subTitleMap = subTitleList.get(j);
				node.children.add(subTitleMap);
			}
			treeNode.add(node);
		}
		//刷新树的显示
		treeAdapter.UpdateTreeNode(treeNode);
		listView.setAdapter(treeAdapter);

		listView.setOnChildClickListener(new AnnuityReceiveChildClickListener(this));

		/**
		 * 
		 * 试算查询
		 * 
		 * 
		 */
		trialQueryButton.setOnClickListener(new TrialQueryClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_expandable_list, null);
		// Injection must come before initTree, because initTree uses listView and
		// trialQueryButton, which the @ViewInject fields fill.
		ViewUtils.inject(this, v);

		initTree();
		return v;
	}
}
