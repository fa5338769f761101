/*
 * Displays one order passed as a serialized OrderInfo under "obj": order id, product, amount,
 * payment type name looked up in BankDictionary.paymentTypes, masked card number, merchant,
 * formatted payment time and status text. Without "obj" the views keep their layout text.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.TextView;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.OrderInfo;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.DateUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;

/**
 * 
 * 
 * 功能：明细详情
 */

public class InComeExpensesDetailPage extends RootActivity {
	private TextView goodsView;
	private TextView merchantNameView;
	private TextView amountView;
	private TextView payTypeView;
	private TextView cardNumView;
	private TextView payStatusView;
	private TextView orderNumView;
	private TextView goodsTimeView;

	private OrderInfo orderInfo;

	/**
	 * Maps status codes P, D, W and E to text; any other value, null included, leaves the view
	 * unchanged.
	 */
	private void setPayStatusText(String payStatus, TextView payStatusView) {
		if ("P".equals(payStatus)) {
			payStatusView.setText("支付成功");
		} else if ("D".equals(payStatus)) {
			payStatusView.setText("待支付");
		} else if ("W".equals(payStatus)) {
			payStatusView.setText("支付处理中");
		} else if ("E".equals(payStatus)) {
			payStatusView.setText("支付失败");
		}

	}

	private void showOrderInfo() {

		orderNumView.setText(orderInfo.merOrderId);
		goodsView.setText(orderInfo.productDesc);
		// The amount is formatted by CommonUtil.numberFormat and suffixed with the yuan sign.
		amountView.setText(CommonUtil.numberFormat(orderInfo.txnAmt) + "元");
		payTypeView.setText(BankDictionary.paymentTypes
				.get(orderInfo.paymentMethod));
		if (orderInfo.cardNo != null) {
			// Trims in place, so orderInfo itself holds the trimmed and then masked number.
			orderInfo.cardNo = orderInfo.cardNo.trim();
		}

		// 卡号中间5位用*遮挡
		if (orderInfo.cardNo != null && orderInfo.cardNo.trim().length() >= 14) {
			String cardNoHead = orderInfo.cardNo.substring(0, orderInfo.cardNo.length()
					- 9);
			String cardNoTail = orderInfo.cardNo.substring(orderInfo.cardNo.length()
					- 4, orderInfo.cardNo.length());
			orderInfo.cardNo = cardNoHead + "*****" + cardNoTail;

		}
		cardNumView.setText(orderInfo.cardNo);
		merchantNameView.setText(orderInfo.merName);
		goodsTimeView.setText(DateUtil.timeFormat(orderInfo.paymentTime));
		setPayStatusText(orderInfo.payStatus, payStatusView);
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_income_expenses_detail");
	}

	/**
	 * 完成初始化
	 */
	@Override
	void initViews() {
		titleView.setText("明细详情");
		Serializable obj = getIntent().getSerializableExtra("obj");
		if (obj != null) {
			orderInfo = (OrderInfo) obj;
		}
		goodsView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_income_expenses_detail_goods"));
		merchantNameView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_income_expenses_detail_goodsName"));
		amountView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_income_expenses_detail_money"));
		payTypeView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_income_expenses_detail_payType"));
		cardNumView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_income_expenses_detail_cardNum"));
		payStatusView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_income_expenses_detail_payState"));
		orderNumView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_income_expenses_detail_orderNum"));
		goodsTimeView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_income_expenses_detail_goodsTime"));

		// Fields are filled only when an order was passed in.
		if (orderInfo != null) {
			showOrderInfo();
		}
	}

}
