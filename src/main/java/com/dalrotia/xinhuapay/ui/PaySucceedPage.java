package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * 支付完成页面
 * 
 */
public class PaySucceedPage extends RootActivity {

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_pay_succeed");
	}

	@Override
	void initViews() {
		titleView.setText("支付成功");
	}
}
