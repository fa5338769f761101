/*
 * Handles the response to the loan-submit request sent by PasswordInputWatcher. It decodes the
 * body, reads ResultCode, and picks the dialog shown on the confirm fragment: order details on
 * success, a trade-password prompt, a retry message, a bind-card prompt, or an error that closes
 * the activity. The dialogs it stores in confirm.alertDialog and confirm.confirmDialog are later
 * dismissed by the click listeners it builds, which reach back through this object's parent field.
 */
package com.jalmetec.nci.components.bddk_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OrderDetailDialog;

import java.util.HashMap;

import org.json.JSONObject;

class LoanSubmitResultCallback extends RequestCallback {
    final PasswordInputWatcher parent;

    LoanSubmitResultCallback(PasswordInputWatcher parent,
                             FragmentActivity activity) {
        super(activity);
        this.parent = parent;
    }

    /**
     * Set only in the ResultCode "0" branch. PayPwdSetupClickListener reads it as the order number
     * passed to PaySdk.payPwdAuth.
     */
    String indentNo;

    /**
     * Any exception, such as a missing key in the JSON, is printed and swallowed, so no dialog
     * appears for that response.
     */
    private void parseResult(String result) {
        try {
            JSONObject body = new JSONObject(result);
            String ResultCode = body.getString("ResultCode");
            String ResultMsg = body.getString("ResultMsg");
            // 交易成功
            if (ResultCode.equals("0") && ResultCode != null) {
                JSONObject obj = body.getJSONObject("IndentDetail");
                String createdDate = obj.getString("createdDate");
                String goodName = obj.getString("goodName");
                indentNo = obj.getString("indentNo");
                String paySum = obj.getString("paySum");
                // 创建时间
                // goodName 商品名称
                // indentNo 订单号
                // paySum 金额
                PolicyPledgeLoansActivity policy = (PolicyPledgeLoansActivity) parent.confirm.getActivity();
                // Stored in a static field so the activity and BackClickListener can see or clear
                // the current order.
                PolicyPledgeLoansActivity.orderNo = obj.getString("indentNo");
                HashMap<String, String> orderInfo = new HashMap<>();
                orderInfo.put("createdDate", createdDate);
                orderInfo.put("goodName", goodName);
                orderInfo.put("indentNo", indentNo);
                // The raw paySum string is parsed to a double and re-rendered with the confirm
                // fragment's decimalFormat before it is shown.
                orderInfo.put("paySum", parent.confirm.decimalFormat.format(Double.parseDouble(paySum)));

                Log.e("订单生成时间", createdDate);
                Log.e("订单名称", goodName);
                Log.e("订单号", indentNo);
                Log.e("支付金额", paySum);
                new OrderDetailDialog(parent.confirm.activity, orderInfo,
                        parent.account.getAcctID()).show();
            } else if (body.get("ResultCode").toString().equals("2")) {
                // Code "2": the user has no trade password yet. The dialog is kept in alertDialog
                // so PayPwdSetupClickListener can close it before opening the SDK password setup.
                parent.confirm.alertDialog = new MessageDialog(parent.confirm.activity, 1,
                        "确定", null,
                        new PayPwdSetupClickListener(this), null, "提示",
                        "您还没有设置交易密码，是否现在设置交易密码");
                parent.confirm.alertDialog.show();
            } else if (body.get("ResultCode").equals("3")) {
                new MessageDialog(parent.confirm.activity, 1, "确定", null,
                        null, null, "提示",
                        ResultMsg).show();
                // Code "3": shows the server message, sets flag back to true and restores the
                // bordered button background, so PasswordDialogOpenListener will open the password
                // dialog again.
                parent.confirm.flag = true;
                parent.confirm.confirmButton
                        .setBackgroundResource(R.drawable.common_button_background_border);
            } else if (body.get("ResultCode") != null
                    && !body.get("ResultCode").toString().equals("99")) {
                if (ResultMsg.contains("未绑定银行卡")) {
                    parent.confirm.confirmDialog = new MessageDialog(parent.confirm.activity, 2,
                            "确定", "取消",
                            new BankCardBindClickListener(this),
                            new BankCardBindCancelListener(this), "提示",
                            ResultMsg);
                    parent.confirm.confirmDialog.show();
                } else {
                    parent.confirm.alertDialog = new MessageDialog(parent.confirm.activity, 1,
                            "确定", null,
                            new CancelFinishClickListener(this), null, "提示\t", ResultMsg);
                    parent.confirm.alertDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException exception, String strMsg) {
        super.onFailure(exception, strMsg);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        // The body is decoded twice: once for the log line and once for parsing. Both decode the
        // same string.
        super.onSuccess(responseInfo);
        String result = null;
        try {
            String result2 = ResponseDecoder.decode(responseInfo.result.toString());
            Log.e("请求成功", result2);
            String tempString = responseInfo.result.toString();
            result = ResponseDecoder.decode(tempString);
            parseResult(result);
            DebugLog.Log(PolicyPledgeLoansConfirm.TAG, "result----->" + result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
