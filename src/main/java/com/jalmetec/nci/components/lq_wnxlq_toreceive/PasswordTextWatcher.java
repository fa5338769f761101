/*
 * Watches the trade-password field in the detail page's password dialog. Each change caps the
 * input at six characters and shows one row layout per entered character. At six characters it
 * encodes the password, sends the submit request and closes the dialog. onTextChanged stores the
 * current text and afterTextChanged reads it, so the two rely on the platform calling them in that
 * order.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.HashMap;

class PasswordTextWatcher implements TextWatcher {

    final UniversalInsuranceReceiveDetail detail;
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;

    PasswordTextWatcher(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = detail.passwordInput
                .getSelectionStart();
        selectionEnd = detail.passwordInput.getSelectionEnd();
        // Above six characters, the character before the cursor is removed and the cursor is put
        // back, because setText moves it. Calling setText runs this watcher again. For example, a
        // seventh character typed at the end gives a cursor at 7 and deletes index 6 to 7.
        if (text.length() > 6) {
            DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");
            s.delete(selectionStart - 1,
                    selectionEnd);
            int tempSelection = selectionStart;
            detail.passwordInput.setText(s);
            // setText之后光标到最前，需要重新设置一下
            detail.passwordInput.setSelection(tempSelection);// 重新设置光标位置
        }
        // At exactly six characters, text is replaced by the encoded string. The length logged and
        // used for the rows below is therefore that string's length.
        if (text.length() == 6) {
            String temp = "";
            try {
                // 获取到输入的密码值
                temp = detail.passwordInput.getString();
                // 密码加密
                String newpassword = ResponseDecoder.encode(temp);
                text = newpassword;

                // 输满6位后提交领取请求
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("cid",
                        UserSession.getInstance().getCid());
                hashMap.put("loginId",
                        UserSession.getInstance().getUserName());
                hashMap.put("sessionId", UserSession
                        .getInstance().getSessionId());
                hashMap.put("contNo", detail.contNo);
                hashMap.put("riskName", detail.riskName);
                hashMap.put("coreCid", CustomerInfo.getInstance(
                        detail.hostActivity, null).getUniCustmorId());
                hashMap.put("acctId", CustomerInfo.getInstance(
                        detail.hostActivity, null).getAcctID());
                hashMap.put("inputMoney", detail.paySum);
                hashMap.put("tradePwd", newpassword);
                String jsonStr = JSON.toJSONString(hashMap);
                detail.sendRequest("02_00_03_12_03_I01", "getULFISubmit", jsonStr);
                detail.passwordDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DebugLog.Log("AnnuityReceiveDetail", "您输入了" + text.length() + "个字符");
        Log.e("edittext输入情况", "您输入了" + text.length() + "个字符");

        // Row i is visible while i is below the text length. With 3 characters, rows 0 to 2 show
        // and rows 3 to 5 are hidden.
        for (int i = 0; i < detail.rowLayouts.length; i++) {
            if (i < text.length()) {
                detail.rowLayouts[i].setVisibility(View.VISIBLE);
            } else {
                detail.rowLayouts[i].setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // text is null until the first change arrives here, and afterTextChanged dereferences it.
        text = s;
    }

}
