/*
 * Shows an account's summary page: it reads the account id from the launching intent, wires the
 * income, expense, bind-card and income-detail views to listener objects built with this page, and
 * queries the total-info service for that account. The query is sent from initViews and again from
 * every onResume, so the page refreshes each time it returns to the foreground, with
 * AccountInfoQueryCallback receiving the response. goToShiftSelectCard forwards whatever
 * accountInfoResponse currently holds to the card-selection page. Pressing back completes any
 * pending callback held in ActivityStack with code 0 and then clears it.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.model.TotalInfoQueryRequest;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * <p/>
 * 功能：账户信息
 */
public class AccountInfoPage extends RootActivity {
	private LinearLayout incomeButton;
	private LinearLayout expenseButton;
	CheckBox remoteAuthCheckBox;
	CheckBox deskAuthCheckBox;
	private RelativeLayout bindCardLayout;
	TextView nameView;
	TextView moneyView;

	private RelativeLayout incomeDetailLayout;
	/**
	 * Account id from the "acctID" intent extra, 0 when the extra is absent; it is sent with every
	 * total-info query.
	 */
	int acctId;

	/**
	 * Passes the shift value and the current accountInfoResponse as "obj", which is null until
	 * something assigns it, and records this page in ActivityStack before starting the next page.
	 */
	final void goToShiftSelectCard(int shift) {
		Intent intent = new Intent(AccountInfoPage.this,
				ShiftSelectCardPage.class);
		intent.putExtra("shift", shift);
		intent.putExtra("obj", accountInfoResponse);
		ActivityStack.pushBackActivity(this);
		startActivity(intent);
	}

	private void findViews() {

		// Every view is resolved by resource name through ResourceUtil.getResId rather than a
		// compiled id.
		nameView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_client_account_info_name"));
		incomeDetailLayout = (RelativeLayout) findViewById(ResourceUtil
				.getResId(this, "id", "pay_account_info_incomeDetial"));
		incomeDetailLayout.setClickable(true);
		incomeDetailLayout.setOnClickListener(new OrderListClickListener(this));

		moneyView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_client_account_info_money"));
		incomeButton = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "pay_client_account_info_btnIn"));
		expenseButton = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "pay_client_account_info_btnOut"));
		bindCardLayout = (RelativeLayout) findViewById(ResourceUtil.getResId(
				this, "id", "pay_client_account_info_bindCard"));
		// Each listener is constructed with this page, so its click logic lives in a separate
		// class.
		incomeButton.setOnClickListener(new AccountInfoRechargeClickListener(this));
		expenseButton.setOnClickListener(new AccountInfoWithdrawClickListener(this));
		bindCardLayout.setOnClickListener(new AccountInfoBindCardListener(this));
		remoteAuthCheckBox = (CheckBox) findViewById(ResourceUtil.getResId(
				this, "id", "pay_client_account_info_btnRemoteAuth"));
		deskAuthCheckBox = (CheckBox) findViewById(ResourceUtil.getResId(this,
				"id", "pay_client_account_info_btnDeskAuth"));

	}

	/**
	 * Last total-info response for this account; it is package-visible and passed unchanged to the
	 * card-selection page.
	 */
	TotalInfoQueryResponse accountInfoResponse;

	private void queryAccountInfo() {

		showProgress();
		NetworkClient.sendRequest(this, "Nfs/totalInfoQuery",
				"totalInfoQuery", new TotalInfoQueryRequest(
						acctId), new AccountInfoQueryCallback(this,
						TotalInfoQueryResponse.class));

	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_account_info");
	}

	@Override
	void initViews() {
		titleView.setText("账户信息");
		// A missing extra yields account id 0, which is still sent in the query.
		acctId = getIntent().getIntExtra("acctID", 0);
		findViews();
		queryAccountInfo();
	}

	@Override
	public void onBackPressed() {
		// The default back handling runs first; the pending callback is then told the result was
		// success and is set to null so it fires at most once.
		super.onBackPressed();
		if (ActivityStack.pendingCallback != null) {
			ActivityStack.pendingCallback.onResult(new CallbackResult(
					0, "成功"));
			ActivityStack.pendingCallback = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// backView is used right after super.onCreate, so it must already be set by the time that
		// call returns.
		backView.setOnClickListener(new AccountInfoCloseListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-queries on every resume so balances reflect changes made on pages opened from here.
		queryAccountInfo();
	}

}
