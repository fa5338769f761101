/*
 * Handles the result message of a certificate step that comes before the pay-password change
 * screen. For what 1, it closes the progress dialog, saves PaySdk.certVersion through
 * PayPreferences, opens ModifyPayPwdPage with the account ID as an int extra, and logs that ID.
 * For what 0 or 2, it closes the dialog and shows message.obj in a PaySdk dialog.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalrotia.xinhuapay.ui.ModifyPayPwdPage;
import com.dalrotia.xinhuapay.util.FileUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class ChangePwdHandler extends Handler {
    private final ProgressDialog dialog;
    private final Context context;
    private final int accountId;

    ChangePwdHandler(ProgressDialog dialog, Context context, int accountId) {
        this.dialog = dialog;
        this.context = context;
        this.accountId = accountId;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // A what value other than 0, 1 or 2 matches no case and leaves the progress dialog
        // showing.
        switch (message.what) {
            case 0:
                dialog.dismiss();
                LogUtil.info("version", (new StringBuilder()).append("changePwd\uFF1A\u68C0\u67E5\u8BC1\u4E66\u7248\u672C\u5931\u8D25\uFF01      ").append(message.obj).toString());
                // message.obj must be a String or null, or the cast throws ClassCastException.
                PaySdk.showDialog(context, "\u5B89\u5168\u8BC1\u4E66\u68C0\u67E5\u5931\u8D25", (String) message.obj, null);
                break;

            case 1:
                Log.i("version", (new StringBuilder()).append("changePwd\uFF1A\u8BC1\u4E66\u66F4\u65B0\u6210\u529F      ").append(message.obj).toString());
                dialog.dismiss();
                // The version is saved before the page starts, using whatever value the static
                // PaySdk.certVersion holds at this point.
                PayPreferences.saveCertificateVersion(context, PaySdk.certVersion);
                Intent intent = new Intent(context, ModifyPayPwdPage.class);
                intent.putExtra("acctID", accountId);
                context.startActivity(intent);
                FileUtil.writeFile((new StringBuilder()).append("changePwd\uFF1AacctID=").append(accountId).toString(), "paysdk");
                break;

            case 2:
                Log.i("version", (new StringBuilder()).append("changePwd\uFF1A\u8BC1\u4E66\u66F4\u65B0\u5931\u8D25      ").append(message.obj).toString());
                dialog.dismiss();
                PaySdk.showDialog(context, "\u5B89\u5168\u8BC1\u4E66\u66F4\u65B0\u5931\u8D25", (String) message.obj, null);
                break;
        }
    }
}
