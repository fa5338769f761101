/*
 * Shows the pay_activity_pay_fail layout titled 支付失败; all other behavior comes from RootActivity.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * 支付失败页面
 *
 */
public class PayFailPage extends RootActivity {

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_pay_fail");
    }

    @Override
    void initViews() {
        titleView.setText("支付失败");
    }
}
