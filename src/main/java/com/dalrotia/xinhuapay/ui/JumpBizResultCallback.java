/*
 * Interprets the business-result query that JumpCCBPage fires after its web step. The page's
 * bizType picks the branch: N for real-name, B for card binding, R for unbinding. A successful N
 * result continues to pay-password setup. Successful B and R results show a dialog with no cancel
 * option, whose button reports success. Failures show the server's description under a title for
 * the same type.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.JumpBizProcessResultINQResponse;

class JumpBizResultCallback extends ApiCallback<JumpBizProcessResultINQResponse> {
    final JumpCCBPage jumpCCBPage;

    JumpBizResultCallback(JumpCCBPage jumpCCBPage, Class t) {
        super(t);
        this.jumpCCBPage = jumpCCBPage;

    }

    @Override
    public void fail(String errMsg) {
        jumpCCBPage.progressDialog.dismiss();
        jumpCCBPage.showDialog("业务处理结果查询失败", errMsg);
    }

    @Override
    public void success(JumpBizProcessResultINQResponse result) {
        jumpCCBPage.progressDialog.dismiss();
        // A null response counts as failure but, unlike a rejected one, shows no dialog; a bizType
        // other than N, B or R also shows nothing.
        if (result != null && result.isSuccess()) {
            if (jumpCCBPage.bizType.equals("N")) {//实名认证
                // The page's accreditId and channelId are copied into its certRequest before that
                // request is handed to gotoSetPayPwd.
                jumpCCBPage.certRequest.accreditId = jumpCCBPage.accreditId;
                jumpCCBPage.certRequest.channelId = jumpCCBPage.channelId;
                jumpCCBPage.gotoSetPayPwd(jumpCCBPage.certRequest);
            } else if (jumpCCBPage.bizType.equals("B")) {//银行卡绑定
                jumpCCBPage.showNoCancelDialog("", "银行卡绑定成功", new BankBindSuccessListener(this));
            } else if (jumpCCBPage.bizType.equals("R")) {//银行卡解绑定

                // Only the unbind path sets both BankDictionary flags to true; the bind path
                // leaves them as they are.
                BankDictionary.loading = true;
                BankDictionary.cached = true;
                jumpCCBPage.showNoCancelDialog("", "银行卡解绑成功", new BankUnbindSuccessListener(this));
            }
        } else {
            if (result != null) {
                if (jumpCCBPage.bizType.equals("N")) {//实名认证
                    jumpCCBPage.showDialog("实名认证失败", result.head.respCodeDesc, null);
                } else if (jumpCCBPage.bizType.equals("B")) {//银行卡绑定
                    jumpCCBPage.showDialog("银行卡绑定失败", result.head.respCodeDesc, null);
                } else if (jumpCCBPage.bizType.equals("R")) {//银行卡解绑定
                    jumpCCBPage.showDialog("银行卡解绑失败", result.head.respCodeDesc, null);
                }
            }
        }
    }
}
