/*
 * Click handler that asks JumpCCBPage to query the business result, as JumpCCBWebViewClient also
 * does on its return URL.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class JumpCCBActionListener implements View.OnClickListener {
    final JumpCCBPage jumpCCBPage;

    JumpCCBActionListener(JumpCCBPage jumpCCBPage) {
        this.jumpCCBPage = jumpCCBPage;
    }

    @Override
    public void onClick(View v) {
        jumpCCBPage.queryJumpBizResult();
    }
}
