/*
 * Handles the request for the transaction target URL during card unbinding. A successful response
 * with isNeedJump "N" reports unbinding done, "Y" opens the bank jump page, and any other value
 * does nothing more. A failed response shows its description. A call failure instead shows a
 * dialog whose click reports failure through UnbindCardPage.failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.util.LogUtil;

class UnbindCardTransferCallback extends ApiCallback<AskForTransAimUrlResponse> {
    final UnbindCardPage page;

    UnbindCardTransferCallback(UnbindCardPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(AskForTransAimUrlResponse result) {
        this.page.progressDialog.dismiss();
        // Reset before the check, so a failed result never leaves an earlier response for the jump
        // to read.
        this.page.askUrlResponse = new AskForTransAimUrlResponse();
        if (result.isSuccess()) {
            this.page.askUrlResponse = result;
            if (this.page.askUrlResponse.isNeedJump.equals("N")) {
                LogUtil.debug("debug", "-解绑--getAskForTranstAimUrl--->result.isSuccess()-不用跳转--");
                // Both BankDictionary flags are set to true, as the contract callback does on
                // success.
                BankDictionary.loading = true;
                BankDictionary.cached = true;
                this.page.showDialog("", "银行卡解绑成功", new UnbindCardTransferSuccessListener(this));
                return;
            } else if (this.page.askUrlResponse.isNeedJump.equals("Y")) {
                LogUtil.debug("debug", "-解绑--getAskForTranstAimUrl--->result.isSuccess()-跳转--");
                jumpToBankPage();
                return;
            } else {
                return;
            }
        }
        // Reached only when the result is not a success.
        LogUtil.debug("debug", "-解绑--getAskForTranstAimUrl--->!result.isSuccess()---");
        this.page.showDialog("交易跳转目的URL获取失败", result.head.respCodeDesc);
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        LogUtil.debug("debug", "-解绑--getAskForTranstAimUrl--->fail---");
        // Unlike the failed-response path, this dialog has a click listener that reports the
        // failure back to the page.
        this.page.showDialog("交易跳转目的URL获取失败", error, new UnbindCardTransferFailListener(this));
    }

    /**
     * Mirrors the bind jump but sends bizType "R" with the unbind title; the URL fields come from
     * askUrlResponse, and the card and account ids come from the page.
     */
    private void jumpToBankPage() {
        Intent intent = new Intent(this.page, JumpCCBPage.class);
        intent.putExtra("jumpType", this.page.askUrlResponse.jumpType);
        intent.putExtra("aimUrl", this.page.askUrlResponse.aimUrl);
        intent.putExtra("cardNo", this.page.cardNo);
        intent.putExtra("accreditId", this.page.askUrlResponse.accreditId);
        intent.putExtra("channelId", this.page.askUrlResponse.channelId);
        intent.putExtra("bizType", "R");
        intent.putExtra("title", "解绑银行卡");
        intent.putExtra("acctID", this.page.acctId);
        this.page.startActivity(intent);
    }
}
