/*
 * Handles the request for the transaction target URL after a card is added. A failure shows a
 * dialog. On success the value of isNeedJump picks the next step: "N" reports binding done at
 * once, and "Y" opens the bank jump page. The page's transAimUrlResponse holds the response that
 * the jump reads.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.util.LogUtil;

class AddCardTransferCallback extends ApiCallback<AskForTransAimUrlResponse> {
    final AddCardPage page;

    AddCardTransferCallback(AddCardPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(AskForTransAimUrlResponse response) {
        this.page.progressDialog.dismiss();
        // Reset before the check, so a failed call never leaves an earlier response on the page
        // for a later jump.
        this.page.transAimUrlResponse = new AskForTransAimUrlResponse();
        if (response == null || !response.isSuccess()) {
            LogUtil.error("debug", "-绑卡--getAskForTranstAimUrl---！result.isSuccess()--->");
            // A null response gets an empty message instead of a response description.
            this.page.showDialog("交易跳转的URL获取失败", response == null ? "" : response.head.respCodeDesc);
            return;
        }
        this.page.transAimUrlResponse = response;
        if (this.page.transAimUrlResponse.isNeedJump.equals("N")) {
            LogUtil.error("debug", "-绑卡--getAskForTranstAimUrl---result.isSuccess()--不用跳转->");
            // Immediate success sets both BankDictionary flags to true, as the unbind success
            // paths also do.
            BankDictionary.loading = true;
            BankDictionary.cached = true;
            this.page.showDialog("", "银行卡绑定成功", new AddCardSuccessClickListener(this));
        } else if (this.page.transAimUrlResponse.isNeedJump.equals("Y")) {
            LogUtil.error("debug", "-绑卡--getAskForTranstAimUrl---result.isSuccess()--要跳转->");
            jumpToCcbPage();
        }
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        this.page.showDialog("交易跳转目的URL获取失败", error);
        LogUtil.error("debug", "-绑卡--getAskForTranstAimUrl---fail--->");
    }

    /**
     * Copies the URL, channel and accredit fields from the stored response, and the card and
     * account ids from the page. bizType "B" is sent with the bind title, where the unbind jump
     * sends "R".
     */
    private void jumpToCcbPage() {
        Intent intent = new Intent(this.page, JumpCCBPage.class);
        intent.putExtra("jumpType", this.page.transAimUrlResponse.jumpType);
        intent.putExtra("aimUrl", this.page.transAimUrlResponse.aimUrl);
        intent.putExtra("cardNo", this.page.cardNo);
        intent.putExtra("accreditId", this.page.transAimUrlResponse.accreditId);
        intent.putExtra("channelId", this.page.transAimUrlResponse.channelId);
        intent.putExtra("bizType", "B");
        intent.putExtra("title", "绑定银行卡");
        intent.putExtra("acctID", this.page.acctId);
        this.page.startActivity(intent);
    }
}
