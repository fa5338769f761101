/*
 * Collects the amount of a verification transfer made to the user's bound bank card. Once the
 * amount parses as a positive value with at most two decimals, it is passed to
 * MobileVerifyCodePage together with the account id, card number and title from the launching
 * intent. The hint text uses the date from DateUtil.getYMD at the time the page opens.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.util.DateUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyVerifyPage extends RootActivity {

	private EditText amountInput;
	private Button nextButton;
	private TextView hintView;

	private String cardNo;
	private int acctId;
	private String title;

	@Override
	int getLayoutId() {
		return ResourceUtil
				.getResId(this, "layout", "pay_activity_money_auth");
	}

	@Override
	void initViews() {
		title = getIntent().getStringExtra("title");
		// Falls back to the default title when no "title" extra was given; the resolved title is
		// forwarded to the next page.
		title = (title == null) ? "金额验证" : title;
		titleView.setText(title);
		acctId = getIntent().getIntExtra("acctID", 0);
		cardNo = getIntent().getStringExtra("cardNo");
		amountInput = (EditText) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_money_auth_etMoney"));
		amountInput.addTextChangedListener(new MoneyAmountTextWatcher(this));
		nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_money_auth_btnNext"));
		nextButton.setOnClickListener(new MoneyVerifyActionListener(this));

		hintView = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_money_auth_hint"));
		String ymd = DateUtil.getYMD();
		hintView.setText("我公司于" + ymd + "向您绑定的银行卡打款验证，请2天内回填金额");
	}

	final void submit() {
		String money = amountInput.getText().toString().trim();
		if (money.length() == 0) {
			showDialog("金额验证失败", "请输入金额");
			return;
		} else if (money.startsWith(".") || money.endsWith(".")) {
			showDialog("金额验证失败", "输入金额格式错误,请重新输入");
			return;
		}
		// The integer part is either a single 0 or a number with no leading zero, followed by up
		// to two decimals. "12.5" and "0.08" match; "012" and "1.234" do not.
		String amountReg = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
		Pattern pattern = Pattern.compile(amountReg);
		Matcher matcher = pattern.matcher(money);
		boolean amountIsOk = matcher.matches();
		if (!amountIsOk) {
			showDialog("金额验证失败", "输入金额格式错误,请重新输入");
			return;
		} else if (money.matches("0(\\.0{1,2})?")) {
			showDialog("金额验证失败", "输入金额格式错误,请重新输入");
			return;
		}
		Intent intent = new Intent(this, MobileVerifyCodePage.class);
		intent.putExtra("acctID", acctId);
		intent.putExtra("cardNo", cardNo);
		intent.putExtra("money", money);
		intent.putExtra("title", title);
		startActivity(intent);
	}
}
