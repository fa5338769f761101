/*
 * Watches the six-digit trade-password field in TradePwdDialog. It caps the input at six
 * characters, shows one indicator layout per typed character, and, when the sixth character
 * arrives, encodes the password, closes the dialog and sends the loan-submit request with session,
 * account, contract and amount data. The response goes to LoanSubmitResultCallback, which reaches
 * this watcher's confirm and account fields through its parent reference.
 */
package com.jalmetec.nci.components.bddk_information;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码输入框的监听器
 */
class PasswordInputWatcher implements TextWatcher {

        private int selectionStart;
        private int selectionEnd;
        private CharSequence inputText;
        final PolicyPledgeLoansConfirm confirm;
        /**
         * Refreshed on every edit; LoanSubmitResultCallback reads it to get the account id for the
         * order detail dialog.
         */
        CustomerInfo account;

        PasswordInputWatcher(PolicyPledgeLoansConfirm confirm) {
            this.confirm = confirm;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Captures the current text so afterTextChanged can check its length; afterTextChanged
            // depends on this running first.
            this.inputText = s;

        }

        @Override
        public void afterTextChanged(Editable s) {

            account = CustomerInfo.getInstance(confirm.activity, null);
            selectionStart = confirm.passwordInput.getSelectionStart();
            selectionEnd = confirm.passwordInput.getSelectionEnd();

            // On a seventh character, the character just before the cursor is removed and the text
            // and cursor are reset. Example: cursor at 7 after typing, delete(6, 7) leaves six
            // characters with the cursor put back at 7.
            if (inputText.length() > 6) {
                DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                confirm.passwordInput.setText(s);
                confirm.passwordInput.setSelection(tempSelection);
            }

            // Checked after trimming, but inputText still refers to the text captured in
            // onTextChanged. In practice the submit fires when the field reaches exactly six
            // characters.
            if (inputText.length() == 6) {

                try {
                    // 原始密码
                    String temp = confirm.passwordInput.getString();


                    // Only the encoded form is sent. inputText is replaced with it, so tradePwd
                    // carries the encoded value and the length logged below is the encoded length.
                    String newpassword = ResponseDecoder.encode(temp);
                    inputText = newpassword;
                    // The dialog is closed before the request is sent, so a failed request leaves
                    // no password dialog on screen.
                    confirm.inputDialog.dismiss();

                    Map<String, String> para = new HashMap<String, String>();
                    para.put("cid", UserSession.getInstance().getCid());
                    para.put("coreCid",
                            account.getUniCustmorId());
                    para.put("acctId", account.getAcctID());
                    para.put("loginId", UserSession.getInstance()
                            .getUserName());
                    para.put("sessionId", UserSession.getInstance()
                            .getSessionId());
                    para.put("riskName", confirm.riskName);
                    para.put("contNo", confirm.contNo);
                    para.put("tradePwd", inputText.toString());
                    // loanPrincipal comes from the confirm fragment and is sent as a string,
                    // unchanged.
                    para.put("inputMoney", confirm.loanPrincipal);
                    String parameter = JSON.toJSONString(para);

                    ServiceEngine.Request(confirm.activity,
                            "02_00_03_06_03_I01",
                            "policyHypothecatedLoanSubmit", parameter,
                            new LoanSubmitResultCallback(this,
                                    confirm.activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            DebugLog.Log("AnnuityReceiveDetail", "您输入了" + inputText.length() + "个字符");
            Log.e("edittext输入情况", "您输入了" + inputText.length() + "个字符");
            // Shows the first n indicator layouts for n typed characters and hides the rest.
            // Example: three characters make layouts 0 to 2 visible and 3 to 5 invisible.
            // INVISIBLE keeps their space in the row.
            for (int i = 0; i < confirm.layouts.length; i++) {
                if (i < (inputText.length())) {
                    confirm.layouts[i].setVisibility(View.VISIBLE);
                } else {
                    confirm.layouts[i].setVisibility(View.INVISIBLE);
                }
            }
        }
    }
