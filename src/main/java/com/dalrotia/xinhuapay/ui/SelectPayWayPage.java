/*
 * Payment-method screen. initViews reads PayParams from the "obj" extra, wires the title-bar quota
 * link, the method list and the OK and add-card buttons, then queries the server. queryPrepayOrder
 * copies the order fields from payParams into a PrepayOrderInqRequest and sends it with a
 * SelectPayWayInqCallback, and it runs again on every onResume. bindCardList turns inqResponse
 * into the list adapter, and balanceIsOk checks the order amount against the returned balance.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.dalrotia.xinhuapay.adapter.PayWayAdapter;
import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.model.PrepayOrderInqRequest;
import com.dalrotia.xinhuapay.model.PrepayOrderInqResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.NoScrollListView;

import java.io.Serializable;

/**
 * 选择支付方式
 */
public class SelectPayWayPage extends RootActivity {
	
	private Button okButton;
	private Button addCardButton;
	private NoScrollListView payWayList;// 支付方式列表
	AdapterView.OnItemClickListener itemClickListener;
	PayWayAdapter cardAdapter; // 支付方式适配器
	PrepayOrderInqResponse inqResponse;
	PayParams payParams; // 传递参数
	PrepayOrderInqRequest inqRequest;// 获取支付方式和余额信息request
	String selectedWay;
	boolean balanceChecked;
	private TextView quotaDeclareView;
	
	/**
	 * The item listener is built in the constructor, so it already exists when bindCardList
	 * attaches it to the list.
	 */
	public SelectPayWayPage(){
		itemClickListener = new SelectPayWayItemClickListener(this);
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_select_pay_way");
	}

	@Override
	void initViews() {
		// If the "obj" extra is absent, payParams stays null, and queryPrepayOrder then dereferences it.
		Serializable object = getIntent().getSerializableExtra("obj");
		if (null != object) {
			payParams = (PayParams) object;
		} 
		quotaDeclareView = (TextView)this.findViewById(ResourceUtil.getResId(this, "id", "pay_title_right_tvQuotaDeclare"));
		quotaDeclareView.setVisibility(View.VISIBLE);
		quotaDeclareView.setOnClickListener(new SelectPayWayQuotaClickListener(this));
		titleView.setText("选择支付方式");
		payWayList = (NoScrollListView)this.findViewById(ResourceUtil.getResId(this, "id", "pay_select_pay_way_lv"));
		// setOverScrollMode exists only from API 9 (GINGERBREAD), so older devices skip the call.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.GINGERBREAD){
			payWayList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		okButton = (Button)this.findViewById(ResourceUtil.getResId(this, "id", "pay_select_pay_way_btnOk"));
		addCardButton = (Button)this.findViewById(ResourceUtil.getResId(this, "id", "pay_select_pay_way_btnAddCard"));
		okButton.setOnClickListener(new SelectPayWaySubmitClickListener(this));
		addCardButton.setOnClickListener(new SelectPayWayAddCardClickListener(this));
		queryPrepayOrder();
	}
	
	/**
	 * The progress dialog is shown before sending. The request mirrors payParams field for field,
	 * except txnType, which is fixed to "OCI".
	 */
	private void queryPrepayOrder() {

		this.showProgress();
		inqRequest = new PrepayOrderInqRequest();
		inqRequest.acctID = payParams.acctID;
		inqRequest.merOrderId = payParams.merOrderId;
		inqRequest.txnAmt = payParams.txnAmt;
		inqRequest.merSysTime = payParams.merSysTime;
		inqRequest.txnType = "OCI";
		inqRequest.merchantId = payParams.merchantId;
		inqRequest.productType = payParams.productType;
		inqRequest.productDesc = payParams.productDesc;
		inqRequest.ownerOnlyInd = payParams.ownerOnlyInd;
		inqRequest.debitOnlyInd = payParams.debitOnlyInd;
		inqRequest.paymentMethod = payParams.paymentMethod;
		inqRequest.paymentChannel = payParams.paymentChannel;
		inqRequest.cardNo = payParams.cardNo;
		inqRequest.txnMemo = payParams.txnMemo;
		LogUtil.d("debug", "------mInqRequest--------->" + inqRequest.toString());
		NetworkClient.sendRequest(this, "Nfs/prepayOrderInq",
				"prepayOrderInq",
				inqRequest, new SelectPayWayInqCallback(this,PrepayOrderInqResponse.class));

	}
	/**
	 * Does nothing unless both inqResponse and its cardList are non-null. When
	 * payParams.paymentMethod is null or "BAL", a placeholder row goes in at index 0, with
	 * isBalance set, bank name 账户余额 and the formatted balance in cardNo. So cards [A, B] become
	 * [balance, A, B], while any other method lists only the cards.
	 */
	final void bindCardList() {
		if (null != inqResponse) {
			if (null != inqResponse.cardList) {
				if (null == payParams.paymentMethod
						|| "BAL".equals(payParams.paymentMethod)) {
						CardList placeHolder = new CardList();
						String balance;
						// A missing balance leaves the placeholder's amount text empty instead of
						// formatting null.
						if(inqResponse.balance==null){
							balance = "";
						}else{
							balance = new StringBuilder().append(CommonUtil.numberFormat(inqResponse.balance.doubleValue())).toString();
						}
						placeHolder.cardNo = balance;
						placeHolder.bankName = "账户余额";
						placeHolder.isBalance = true;
						inqResponse.cardList.add(0, placeHolder);
				}
				cardAdapter = new PayWayAdapter(this,
						inqResponse.cardList,
						ResourceUtil.getResId(this, "layout", "pay_item_select_pay_way"));
				payWayList.setAdapter(cardAdapter);
				payWayList.setOnItemClickListener(itemClickListener);
			}
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// The query runs again whenever the page comes to the foreground, so the method list and
		// balance are reloaded each time.
		queryPrepayOrder();
	};
	
	/**
	 * Fails only when the amount is strictly greater than the balance. A txnAmt of 100.00 against
	 * a balance of 80.00 shows the 余额不足 dialog and returns false, while equal values pass.
	 */
	public boolean balanceIsOk(){
		boolean result = true;
		if(payParams.txnAmt.doubleValue()>inqResponse.balance.doubleValue()){
			this.showDialog("支付失败", "账户余额不足，请先充值");
			result = false;
		}
		return result;
	}
}
