/*
 * Handles the result message of a certificate step that comes before an account status lookup by
 * ID number. For what 1, it saves PaySdk.certVersion through PayPreferences, sends the
 * acctStatusINQByPID request through NetworkClient, and gives the reply to an AcctStatusCallback
 * built from the same dialog, identity fields and ResultCallback. For what 0 or 2, it closes the
 * progress dialog and shows message.obj in a PaySdk dialog. The progress dialog stays open across
 * the network call in case 1, and the callback closes it.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.model.AcctStatusINQByPIDRequest;
import com.dalrotia.xinhuapay.model.AcctStatusINQByPIDResponse;
import com.dalrotia.xinhuapay.util.FileUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.util.PayPreferences;

class AccountVerifyHandler
  extends Handler
{

  /**
   * The constructor only stores its arguments; request must already be filled in, because case 1
   * sends it as it is.
   */
  AccountVerifyHandler(Context context, AcctStatusINQByPIDRequest request, String idType, String idNo, String name, String uniCustomerId, String merOrderId, ProgressDialog dialog, ResultCallback callback)
  {
    this.context = context;
    this.request = request;
    this.idType = idType;
    this.idNo = idNo;
    this.name = name;
    this.uniCustomerId = uniCustomerId;
    this.merOrderId = merOrderId;
    this.dialog = dialog;
    this.callback = callback;
  }

  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // 0: certificate check failed, 1: certificate updated, 2: certificate update failed
    switch (message.what)
    {
    // Cases 0 and 2 cast message.obj to String, so a sender must put a String or null there; any
    // other object throws ClassCastException.
    case 0:
      dialog.dismiss();
      LogUtil.info("version", (new StringBuilder("accountVerify\uFF1A\u68C0\u67E5\u8BC1\u4E66\u7248\u672C\u5931\u8D25\uFF01      ")).append(message.obj).toString());
      PaySdk.showDialog(context, "\u5B89\u5168\u8BC1\u4E66\u68C0\u67E5\u5931\u8D25", (String)message.obj, null);
      break;
    case 1:
      Log.i("version", (new StringBuilder("accountVerify\uFF1A\u8BC1\u4E66\u66F4\u65B0\u6210\u529F      ")).append(message.obj).toString());
      // The version is saved before the request is sent, so it is stored even if the lookup that
      // follows fails.
      PayPreferences.saveCertificateVersion(context, PaySdk.certVersion);
      // The dialog is not dismissed here, unlike in cases 0 and 2; AcctStatusCallback dismisses it
      // in both fail and success.
      NetworkClient.sendRequest(context, "Nfs/acctStatusINQByPID", "acctStatusINQByPID", request, new AcctStatusCallback(this, AcctStatusINQByPIDResponse.class, dialog, context, name, idType, idNo, merOrderId, callback));
      FileUtil.writeFile((new StringBuilder("accountVerify\uFF1AidType=")).append(idType).append("   idNo=").append(idNo).append("  name=").append(name).append("  uniCustmorId=").append(uniCustomerId).append("   merOrderId=").append(merOrderId).toString(), "paysdk");
      break;
    case 2:
      Log.i("version", (new StringBuilder("accountVerify\uFF1A\u8BC1\u4E66\u66F4\u65B0\u5931\u8D25      ")).append(message.obj).toString());
      dialog.dismiss();
      PaySdk.showDialog(context, "\u5B89\u5168\u8BC1\u4E66\u66F4\u65B0\u5931\u8D25", (String)message.obj, null);
      break;
    // Any other what value is ignored and leaves the progress dialog showing.
    default:
      break;
    }
  }

  private final Context context;
  private final AcctStatusINQByPIDRequest request;
  private final String idType;
  private final String idNo;
  private final String name;
  private final String uniCustomerId;
  private final String merOrderId;
  private final ProgressDialog dialog;
  /**
   * uniCustomerId is used only in the log line written in case 1; it is not passed on to
   * AcctStatusCallback.
   */
  private final ResultCallback callback;


}
