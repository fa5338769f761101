/*
 * Validates the amount typed on the input-sum page and, if it passes, sends a trial request with
 * the amount and session details. The checks run in order: empty text, then a dot at the start or
 * end, then an amount above accountBalance. For example, ".5" and "12." fail the dot check.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

/**
 * 提交试算
 * 
 * 小数点开头或结尾时提示输入金额不合法<br>
 * 金额为空时，提示输入领取金额<br>
 * 输入的领取金额，大于账户余额时，弹出提示信息<br>
 * */
class SubmitTrialClickListener implements OnClickListener {

    final UniversalInsuranceReceiveInputSum sum;

    SubmitTrialClickListener(UniversalInsuranceReceiveInputSum sum) {
        this.sum = sum;
    }

    public void onClick(View v) {
        // 输入框为空时的校验
        if (sum.amountInput.getText() == null
                || sum.amountInput.getText().toString().equals("")) {
            Toast.makeText(sum.hostActivity, "请输入领取金额", Toast.LENGTH_SHORT).show();
        } else if (sum.amountInput.getText().toString().indexOf(".") == 0
                || sum.amountInput.getText().toString().lastIndexOf(".") == sum.amountInput
                        .getText().length() - 1) {
            // 输入的金额格式不正确XX.XX的时候
            Toast.makeText(sum.hostActivity, "您输入的金额校验不合法", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Text such as "1.2.3" passes the dot checks but fails to parse. The exception is
            // ignored, so inputAmount keeps its previous value, which the balance check then uses.
            try {
                sum.inputAmount = Double.parseDouble(sum.amountInput.getText()
                        .toString());
            } catch (Exception e) {

            }
            // The check is written as a negation so that a NaN amount also counts as over the
            // balance. For example, 150.5 against a balance of 100 shows the dialog, while 80
            // sends the request.
            if (!(sum.inputAmount <= sum.accountBalance)) {
                // 判断输入的金额和领取金额
                sum.dialog = new MessageDialog(sum.hostActivity,
                        1, "确定",
                        null, null, null, "提示", "您的输入金额已超过账户余额。");
                sum.dialog.show();
            } else {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("cid",
                        UserSession.getInstance().getCid());
                hashMap.put("contNo", sum.contNo);
                // The amount is sent as Java's text for a double, so an input of 80 becomes
                // "80.0".
                hashMap.put("inputMoney", sum.inputAmount + "");
                hashMap.put("loginId",
                        UserSession.getInstance().getUserName());
                hashMap.put("sessionId", UserSession
                        .getInstance().getSessionId());
                String jsonStr = JSON.toJSONString(hashMap);
                sum.sendRequest("02_00_03_12_02_I01", "getULFITrial", jsonStr);
            }
        }
    }
};
