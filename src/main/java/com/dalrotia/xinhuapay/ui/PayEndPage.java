/*
 * Shows the pay_activity_pay_end layout under the title 转出 and adds nothing else to RootActivity.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * 付款完成页面
 *
 */
public class PayEndPage extends RootActivity {

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_pay_end");
    }

    @Override
    void initViews() {
        titleView.setText("转出");
    }
}
