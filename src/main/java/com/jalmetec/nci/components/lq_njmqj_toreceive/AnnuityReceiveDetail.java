/*
 * Fragment that shows a trial-query result: a total fee line, one block per fee detail row with
 * its risk name and amount, and a confirm button. buildContent creates these views in that order
 * inside content_layout, and addContentLineGone inflates each block. The confirm button is handed
 * to PasswordKeyboardListener, and requestData sends requests whose replies go to
 * ReceiveRequestCallback. parseIndentResult reads an application reply: it shows a password,
 * bank-card or error dialog, or opens an order detail dialog and stores the order number on
 * AnnuityReceiveActivity. When returnFromPay is set, onResume pops this page.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.misarel.safekeyboard.PasswordEditText;
import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 年金/满期金领取明细页面
 */
@SuppressLint("ValidFragment")
public class AnnuityReceiveDetail extends BaseFragment {

	/**
	 * 交易密码设置提示对话框
	 */
	MessageDialog					setPasswordDialog;
	/**
	 * 银行卡绑定提示对话框
	 */
	MessageDialog					bindCardDialog;
	/**
	 * 错误提示对话框
	 */
	MessageDialog					errorDialog;
	/**
	 * 整个内容部分的布局
	 */
	private LinearLayout			pageContentLayout;
	/**
	 * 投保单详情对话框
	 */
	private OrderDetailDialog		indentDialog;
	/**
	 * 包含投保单各字段的Map
	 */
	private HashMap<String, String>	indentDetail;
	/**
	 * 内容行布局
	 */
	private LinearLayout			lineLayout;
	/**
	 * 各个区块
	 */
	LinearLayout					feeSection, riskSection, amountSection, noticeSection, buttonSection, footerSection;
	//每一个LinearLayout的数组
	LinearLayout[]					sections;
	/**
	 * 输入交易密码对话框
	 */
	TradePwdDialog					inputView;
	/**
	 * 交易密码输入框
	 */
	PasswordEditText				passwordEdit;
	/**
	 * 提示性文字
	 */
	CharSequence					hintText;
	/**
	 * 确认按钮
	 */
	Button							confirmButton;
	/**
	 * 细节信息列表中的字段名和名称对应关系
	 */
	private String[][]				feeField	= { { "险种名称", "riskName" }, { "应领金额", "feeMoney" }, };
	/**
	 * 点击“确定”按钮标记
	 */
	boolean							confirmEnabled	= true;
	/**
	 * 保全试算查询返回的list结果集
	 */
	private ArrayList<Map<String, String>> feeDetailList;
	/**
	 * 补退费金额
	 */
	private String backFeeMoney;
	/**
	 * 从其他页面返回标记,true时会立即再返回一页
	 */
	boolean							returnFromPay	= false;
	/**
	 * 交易密码输入监听
	 */
	TextWatcher						passwordWatcher	= new PasswordTextWatcher(this);
	/**
	 * 险种名称
	 */
	String riskName;
	/**
	 * 保单号
	 */
	String contractNo;

	/**
	 * feeDetailList stays null with this constructor, and buildContent needs it set before the
	 * view is created.
	 */
	public AnnuityReceiveDetail() {
	}
	
	//根据险种、应领取金额、保单号
	public AnnuityReceiveDetail(ArrayList<Map<String,String>> feeDetailList, String backFeeMoney, String contractNo, String riskName) {
		// When built by AnnuityReceive.parseQueryResult, the list holds maps with the riskName and
		// feeMoney keys that feeField reads, and all amounts are already non-negative.
		this.feeDetailList = feeDetailList;
		this.backFeeMoney = backFeeMoney;
		this.riskName = riskName;
		this.contractNo = contractNo;
	}

	/**
	 * 
	 * 构建明细页面内容
	 * 
	 */
	private void buildContent(View v) {
		//补退费金额合计:xxxx.xx
		TextView backFeeMoneyTV = new TextView(hostActivity);
		// Views are added to content_layout in creation order: total line, fee blocks, then the
		// button. That order is the on-screen order.
		backFeeMoneyTV.setTextColor(Color.BLACK);
		backFeeMoneyTV.setTextSize(18);
		backFeeMoneyTV.setPadding(10, 0, 0, 0);
		System.out.println("这里是不是空----》" + backFeeMoney);
		backFeeMoneyTV.setText("补退费金额合计：" + backFeeMoney);
		// This second setPadding replaces the earlier (10, 0, 0, 0), so the total line ends with
		// left 40, top 70 and bottom 10.
		backFeeMoneyTV.setPadding(40, 70, 0, 10);
		pageContentLayout = (LinearLayout) v.findViewById(R.id.content_layout);//整个内容部分的布局
		pageContentLayout.addView(backFeeMoneyTV);

        //补退费金额明细：（各个险种的明细）
		for (int i = 0; i < feeDetailList.size(); i++) {
			// With more than one row, only the first block gets the title, and the rest get an
			// empty title, which hides their title area. For example, three rows give titled,
			// untitled, untitled, with a divider after the first and the second.
			if (feeDetailList.size() > 1) {
				if(i==0){//第一行
					addContentLineGone("补退费金额明细", feeField, feeDetailList.get(i), View.INVISIBLE);
				} else{
					addContentLineGone("", feeField, feeDetailList.get(i), View.INVISIBLE);
				}
				
				// No divider is added after the last row.
				if(i != (feeDetailList.size() -1)){
					//险种间的分割
					ImageView temp = new ImageView(hostActivity);
					temp.setImageResource(R.drawable.interval);
					temp.setPadding(0, 30, 0, 0);
					pageContentLayout.addView(temp);
				}
			} else {
				// A single row is shown titled, with no divider. An empty list adds no blocks,
				// only the total and the button.
				addContentLineGone("补退费金额明细", feeField, feeDetailList.get(i), View.INVISIBLE);
			}
		}

		// The button is added after all fee rows, so it always sits at the bottom of
		// pageContentLayout.
		confirmButton = new Button(hostActivity);
		confirmButton.setBackgroundResource(R.drawable.red_btn_bg);
		confirmButton.setText("确定");
		confirmButton.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams mphp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		mphp.setMargins(40, 20, 40, 10);
		confirmButton.setLayoutParams(mphp);
		pageContentLayout.addView(confirmButton);
		// The listener receives this fragment, giving it access to confirmButton, confirmEnabled
		// and the password fields.
		confirmButton.setOnClickListener(new PasswordKeyboardListener(this));
	}

	/**
	 * 
	 * 解析申请结果
	 * 
	 * @param result
	 */
	void parseIndentResult(String result) {
		JSONObject resultJSON = JSON.parseObject(result);
		// Same failure test as the trial query: missing or nonzero ResultCode. A non-numeric code
		// throws here.
		if (resultJSON.get("ResultCode") == null || Integer.parseInt(resultJSON.get("ResultCode").toString()) != 0) {
			// Putting the literal first makes a missing code simply not match.
			if ("2".equals(resultJSON.getString("ResultCode"))) {
				// The confirm button goes to PayPasswordAuthListener, which is tied to this detail
				// page.
				setPasswordDialog = new MessageDialog(hostActivity, 1, "确定", null,
						new PayPasswordAuthListener(this), null, "提示", "您还没有设置交易密码，是否现在设置交易密码");
				setPasswordDialog.show();
			} else if ("3".equals(resultJSON.getString("ResultCode"))) {
				// Code 3 shows the message and re-enables the confirm button, restoring its red
				// background, so the user can submit again. This dialog is a local variable, so
				// the errorDialog field is left untouched.
				MessageDialog errorDialog = new MessageDialog(hostActivity, 1, "确定", null,
						null, null, "提示", resultJSON.get("ResultMsg").toString());
				errorDialog.show();
				confirmEnabled = true;
				confirmButton.setBackgroundResource(R.drawable.red_btn_bg);
			} else if (resultJSON.get("ResultCode") != null && !resultJSON.get("ResultCode").toString().equals("99")) {
				// Other codes except 99 branch on the message text, as on the tree page. Here the
				// bank-card dialog uses AccountInfoListener and CancelDialogListener, and the
				// error dialog uses BackToPolicyListListener.
				if (resultJSON.get("ResultMsg").toString().contains("未绑定银行卡")) {
					bindCardDialog = new MessageDialog(hostActivity, 2, "确定",
							"取消", new AccountInfoListener(this), new CancelDialogListener(this),
							"提示", resultJSON.get("ResultMsg").toString());
					bindCardDialog.show();
				} else {
					errorDialog = new MessageDialog(hostActivity, 1, "确定", null,
							new BackToPolicyListListener(this), null, "提示\t", resultJSON.getString(
									"ResultMsg").toString());
					errorDialog.show();
				}
			}
		} else {
			// A success reply without IndentDetail shows nothing.
			if (resultJSON.getJSONObject("IndentDetail") != null) {
				JSONObject indentObject = resultJSON.getJSONObject("IndentDetail");
				// The order dialog gets only these four fields: creation date, goods name, order
				// number and pay sum.
				indentDetail = new HashMap<String, String>();
				indentDetail.put("createdDate", indentObject.getString("createdDate"));
				indentDetail.put("goodName", indentObject.getString("goodName"));
				indentDetail.put("indentNo", indentObject.getString("indentNo"));
				
				AnnuityReceiveActivity activity = (AnnuityReceiveActivity) getActivity();
				// Stored in the static field so the order number outlives this dialog.
				// AnnuityReceiveActivity.onCreate resets it to an empty string.
				AnnuityReceiveActivity.indentNo = indentObject.getString("indentNo");
				
				indentDetail.put("paySum", indentObject.getString("paySum"));
				// The order dialog also receives the customer's account id from CustomerInfo.
				indentDialog = new OrderDetailDialog(hostActivity, indentDetail, CustomerInfo.getInstance(
						hostActivity, null).getAcctID());
				indentDialog.show();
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
		// Replies go to ReceiveRequestCallback, which is created with this fragment and the host
		// activity.
		ServiceEngine.Request(hostActivity, serviceCode, methodName, requestArgs, new ReceiveRequestCallback(this,
				hostActivity));
	}

	/**
	 * 
	 * 添加可填写的行
	 * 
	 * @param lineTitle
	 *            行的标题字符串
	 * @param feeField
	 *            行中要显示的字段数组
	 * @param data
	 *            行中的数据
	 * @param arrowVisibility
	 *            箭头的可见性
	 */
	public void addContentLineGone(String lineTitle, String[][] feeField, Map<String, String> data, int arrowVisibility) {
		// Each call inflates a fresh block and keeps it in lineLayout, which the next call
		// overwrites.
		lineLayout = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.gong_change_address_content,
				null);
		lineLayout.setPadding(0, 20, 0, 0);
		TextView lineTitleTextView = (TextView) lineLayout.findViewById(R.id.line_title_text_view);//标题文字
		LinearLayout line_title_layout = (LinearLayout) lineLayout.findViewById(R.id.line_title_layout);//标题布局
		TextView arrow_image_view = (TextView) lineLayout.findViewById(R.id.arrow_image_view);
		// buildContent always passes View.INVISIBLE, so the arrow keeps its space but is not
		// drawn.
		arrow_image_view.setVisibility(arrowVisibility);
		// An empty title hides the title text and removes the title layout, since GONE takes no
		// space. lineTitle must not be null.
		if (lineTitle.equals("")) {
			lineTitleTextView.setVisibility(View.INVISIBLE);
			line_title_layout.setVisibility(View.GONE);
		} else {
			lineTitleTextView.setText(lineTitle);
		}
		LinearLayout contentLayout = (LinearLayout) lineLayout.findViewById(R.id.line_content_layout);//内容布局，有要显示的内容
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(40, 0, 0, 10);//布局的边距
		// One KeyValueView is made per feeField pair. The label is index 0, and the value is
		// data's entry for the key at index 1. For example, the pair {"应领金额", "feeMoney"} with
		// feeMoney "1200.5" shows that label beside 1200.5. A missing key passes null as the
		// value.
		for (int i = 0; i < feeField.length; i++) {//险种的各个字段的内容
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView.setValue(feeField[i][0], data.get(feeField[i][1]));
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			p.setMargins(50, 0, 0, 20);//布局的边距
			keyValueView.setLayoutParams(p);

			// The params set last take effect, so every value view ends with left margin 40 and
			// bottom margin 10, and all of them share one params object.
			keyValueView.setLayoutParams(params);
			contentLayout.addView(keyValueView);
		}
		// Rows are added to pageContentLayout, so buildContent must assign it before the first call.
		pageContentLayout.addView(lineLayout);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.fragment_gong_content, null);
		// Injection runs before buildContent, and buildContent finds content_layout on v itself.
		ViewUtils.inject(this, v);
		
		buildContent(v);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// When returnFromPay is true, resuming this page pops it at once, so the user lands on the
		// previous back stack entry.
		if (returnFromPay) {
			fragmentManager.popBackStackImmediate();
		}
	}
}
