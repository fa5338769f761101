/*
 * Takes the reply to the acctStatusINQByPID request and chooses the next step from its status
 * fields. Both fail and success first dismiss the progress dialog shared with
 * AccountVerifyHandler. An error, a null reply or an unsuccessful reply is shown as a dialog
 * message. An account that is already verified shows a dialog whose click reports a code through
 * ResultCallback. Any other reply starts AuthVerifyPage or NameAuthPage, with the account ID and
 * the caller's identity fields as Intent extras.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.AcctStatusINQByPIDResponse;
import com.dalrotia.xinhuapay.ui.AuthVerifyPage;
import com.dalrotia.xinhuapay.ui.NameAuthPage;

class AcctStatusCallback extends ApiCallback<AcctStatusINQByPIDResponse> {
    final AccountVerifyHandler outerHandler;
    private final ProgressDialog dialog;
    private final Context context;
    private final String name;
    private final String idType;
    private final String idNo;
    private final String merOrderId;
    private final ResultCallback callback;

    AcctStatusCallback(AccountVerifyHandler outerHandler, Class clazz, ProgressDialog dialog, Context context, String name, String idType, String idNo, String merOrderId, ResultCallback callback) {
        super(clazz);
        this.outerHandler = outerHandler;
        this.dialog = dialog;
        this.context = context;
        this.name = name;
        this.idType = idType;
        this.idNo = idNo;
        this.merOrderId = merOrderId;
        this.callback = callback;
    }

    /**
     * The error text from the network layer becomes the dialog message, and the dialog has no
     * click action.
     */
    public void fail(String error) {
        dialog.dismiss();
        PaySdk.showDialog(context, "\u8D26\u6237\u8BA4\u8BC1", error, null);
    }

    public void success(AcctStatusINQByPIDResponse response) {
        dialog.dismiss();
        if (response == null || !response.isSuccess()) {
            // A null response gives a null dialog message; otherwise the message is the head's
            // respCodeDesc.
            PaySdk.showDialog(context, "\u8D26\u6237\u8BA4\u8BC1", response == null ? null : response.head.respCodeDesc, null);
            return;
        }
        // statusFlag "Y" with otcCerStatus "G" leads to code 3 through
        // CertAlreadyVerifiedClickListener. This runs before the null defaults below, so a null
        // field just fails the equals test.
        if ("Y".equals(response.statusFlag) && "G".equals(response.otcCerStatus)) {
            PaySdk.showDialog(context, "\u8D26\u6237\u8BA4\u8BC1", "\u8BC1\u4EF6\u53F7\u7801\u5DF2\u8BA4\u8BC1", new CertAlreadyVerifiedClickListener(this, callback));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("acctID", response.acctID);
        intent.putExtra("name", name);
        intent.putExtra("idType", idType);
        intent.putExtra("idNo", idNo);
        intent.putExtra("merOrderId", merOrderId);
        // Null statuses become "N", so they fall through to NameAuthPage. Example: remote null and
        // otc null both become "N", which starts NameAuthPage.
        response.remoteCerStatus = response.remoteCerStatus != null ? response.remoteCerStatus : "N";
        response.otcCerStatus = response.otcCerStatus != null ? response.otcCerStatus : "N";
        // If otcCerStatus is "G" here, statusFlag was not "Y". "R" is tested first, so remote "R"
        // with otc "G" reports code 4 instead of opening AuthVerifyPage, while remote "N" with otc
        // "G" opens AuthVerifyPage.
        if ("R".equals(response.remoteCerStatus) || "G".equals(response.otcCerStatus)) {
            if ("R".equals(response.remoteCerStatus)) {
                PaySdk.showDialog(context, "\u8D26\u6237\u8BA4\u8BC1", "\u8BC1\u4EF6\u53F7\u7801\u5DF2\u8BA4\u8BC1", new CertAlreadyVerifiedAltListener(this, callback));
                return;
            } else {
                intent.putExtra("acctID", response.acctID);
                intent.setClass(context, AuthVerifyPage.class);
                context.startActivity(intent);
                return;
            }
        } else {
            intent.setClass(context, NameAuthPage.class);
            context.startActivity(intent);
            return;
        }
    }
}
