/*
 * Validates the amount typed on the input screen, splits it across the policy's risk entries in
 * list order, and asks for a trial calculation. The split is appended to inputSum.getRiskCode and
 * inputSum.inputMoney as "--"-joined strings before requestTrial is called. An empty field, or an
 * amount that would leave 100 or less in the account, shows a message dialog instead.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 输入金额确定事件
 */
class InputSumConfirmClick implements OnClickListener {
    final AccumulatedInterestReceiveInputSum inputSum;

    InputSumConfirmClick(AccumulatedInterestReceiveInputSum inputSum) {
        this.inputSum = inputSum;
    }

    @Override
    public void onClick(View v) {

        // An empty field falls through to the "please enter amount" dialog in the final else
        // branch.
        if (inputSum.amountInput.getText() != null
                && !inputSum.amountInput.getText().toString().equals("")) {
            // A dot in the first or the last place, such as ".5" or "12.", is rejected with a
            // toast before any parsing.
            if (inputSum.amountInput.getText().toString().indexOf(".") == 0
                    || inputSum.amountInput.getText().toString().lastIndexOf(".") == inputSum.amountInput
                            .getText().length() - 1) {
                Toast.makeText(inputSum.hostActivity, "您输入的金额校验不合法", Toast.LENGTH_SHORT)
                        .show();
            } else {
                inputSum.sumAccountBalance = Double.parseDouble(inputSum.amountInput
                        .getText().toString());// 设置账户余额为当前输入的金额
                // The amount must stay more than 100 below accountBalance. With a balance of 1000,
                // 899.99 passes and 900 shows the keep-100 dialog.
                if (inputSum.sumAccountBalance < (inputSum.accountBalance - 100D)) {
                    int contNum = 0;
                    // Each pass consumes one risk entry, and the loop ends once the remaining
                    // amount reaches zero.
                    while (inputSum.sumAccountBalance > 0) {
                        String getRiskCode = inputSum.riskList.get(contNum).get("getRiskCode");
                        String riskBalance = inputSum.riskList.get(contNum).get("accountBalance");

                        // Only a strictly larger remainder takes the whole entry balance and moves
                        // on. Example with balances 300 and 500 and an input of 400: the first
                        // pass leaves 100, with codes "A--" and money "300--". The second pass
                        // appends B and 100.0, since a double is appended here.
                        if (inputSum.sumAccountBalance > Double.parseDouble(riskBalance)) {
                            inputSum.sumAccountBalance -= Double.parseDouble(riskBalance);
                            inputSum.getRiskCode += getRiskCode;
                            inputSum.inputMoney += riskBalance;

                            // The separator is added only when another entry follows in riskList.
                            if (contNum < inputSum.riskList.size() - 1) {
                                inputSum.getRiskCode += "--";
                                inputSum.inputMoney += "--";
                            }
                        } else {
                            // A remainder equal to or below the entry balance ends the split. An
                            // input of 300 against a first balance of 300 gives "A" and "300.0".
                            inputSum.getRiskCode += getRiskCode;
                            inputSum.inputMoney += inputSum.sumAccountBalance;
                            inputSum.sumAccountBalance = 0;
                        }
                        contNum++;
                    }
                    com.lidroid.xutils.util.LogUtils.e("累计生息领取试算接口用值getRiskCode:" + inputSum.getRiskCode
                            + "getMoney:" + inputSum.inputMoney);
                    // requestTrial runs only after the split loop has finished.
                    inputSum.requestTrial();
                } else {
                    // The 100 limit is checked before any risk entry is touched, so nothing is
                    // appended when this dialog shows.
                    MessageDialog messageDialog = new MessageDialog(inputSum.hostActivity,
                            1, "确定", null, null, null, "提示",
                            "该业务需保留账户余额大于100元。");
                    messageDialog.show();
                }
            }

        } else {
            MessageDialog messageDialog = new MessageDialog(inputSum.hostActivity,
                    1, "确定", null, null, null, "提示",
                    "请输入领取金额");
            messageDialog.show();
        }
    }
}
