/*
 * Handles the calculate button on the loan calculation screen. It checks that the amount text is
 * present, does not start or end with a dot, and does not exceed loanLimit; then it sends the
 * policyHypothecatedLoanTrial request, whose response TrialResultCallback renders. Each rejection
 * stores its dialog in calculation.cancelDialog so that dialog's listener can dismiss it.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;
import java.util.Map;

class TrialClickListener implements View.OnClickListener {

        final PolicyPledgeLoansCalculation calculation;

        TrialClickListener(PolicyPledgeLoansCalculation calculation) {
            this.calculation = calculation;
        }

        @Override
        public void onClick(View v) {
            // 判断金额是否为空
            if (
                    calculation.loanPrincipalInput.getText() != null
                            && !calculation.loanPrincipalInput.getText()
                            .toString().equals("")) {
                // 判断是否为非法字符串
                if (calculation.loanPrincipalInput.getText().toString()
                        .indexOf(".") == 0
                        || calculation.loanPrincipalInput.getText()
                        .toString()
                        .lastIndexOf(".") == calculation.loanPrincipalInput.getText()
                        .length() - 1) {
                    calculation.cancelDialog = new MessageDialog(calculation.activity, 1,
                            "确定", null,
                            new InvalidAmountDialogListener(this), null, "提示\t",
                            "您输入的金额校验不合法");
                    calculation.cancelDialog.show();
                    // Returning keeps an invalid amount from reaching the limit check or the
                    // request.
                    return;
                }
                // 判断金额是否超过贷款限额
                if (Double.parseDouble(calculation.loanPrincipalInput.getText()
                        .toString()) > Double.parseDouble(calculation.loanLimit)) {
                    calculation.cancelDialog = new MessageDialog(calculation.activity, 1,
                            "确定", null,
                            new OverLimitDialogListener(this), null, "提示\t",
                            "贷款不能超过贷款限额");
                    calculation.cancelDialog.show();
                    return;
                }

                // 发送试算请求
                Map<String, String> para = new HashMap<String, String>();
                para.put("cid", UserSession.getInstance().getCid());
                para.put("loginId", UserSession.getInstance().getUserName());
                para.put("sessionId", UserSession.getInstance().getSessionId());
                para.put("contNo", calculation.contNo);
                // The amount is sent exactly as typed, with at most two decimals because of
                // DecimalLimitWatcher on the field.
                para.put("inputMoney", calculation.loanPrincipalInput.getText().toString());
                ServiceEngine.Request(calculation.activity,
                        "02_00_03_06_02_I01",
                        "policyHypothecatedLoanTrial",
                        JSON.toJSONString(para),
                        new TrialResultCallback(this, calculation.activity));
            } else {
                // An empty field gets the same message as a malformed amount, but with its own
                // dismiss listener.
                calculation.cancelDialog = new MessageDialog(calculation.activity, 1, "确定",
                        null,
                        new EmptyAmountDialogListener(this), null, "提示\t",
                        "您输入的金额校验不合法");
                calculation.cancelDialog.show();
            }
        }
    }
