/*
 * Watches the trade-password field in the detail screen's password dialog. onTextChanged copies
 * the current text into detail.title, and afterTextChanged, which the framework calls next, trims
 * input past six characters. Once six characters are typed, it submits the receive request and
 * shows one dot layout per typed character. Submitting encodes the password with ResponseDecoder,
 * builds the request from session, customer-info and detail fields, sends it through
 * detail.requestData and closes tradePwdDialog.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;

/**
 * 交易密码输入控制
 */
class PasswordInputWatcher implements TextWatcher {

    final AccumulatedInterestReceiveDetail detail;

    PasswordInputWatcher(AccumulatedInterestReceiveDetail accumulatedInterestReceiveDetail) {
        detail = accumulatedInterestReceiveDetail;
    }

    private int selectionStart;

    private int selectionEnd;

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = detail.passwordInput.getSelectionStart();
        selectionEnd = detail.passwordInput.getSelectionEnd();
        // A seventh character is removed by deleting the character just before the cursor. With
        // the cursor at 7, this deletes the range 6 to 7.
        if (detail.title.length() > 6) {
            DebugLog.Log("AnnuityReceiveDetail", "edittext输入情况,你输入的字数已经超过了限制！");

            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            // setText fires this watcher again with the trimmed text, which then goes through the
            // six-character check below.
            detail.passwordInput.setText(s);
            detail.passwordInput.setSelection(tempSelection);
        }
        // Exactly six characters triggers the submit; fewer characters only update the dots.
        if (detail.title.length() == 6) {
            try {
                String password = detail.passwordInput.getString();
                // detail.title is replaced by the encoded password, and that value is what
                // tradePwd carries below.
                detail.title = ResponseDecoder.encode(password);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 加密密码后请求
            HashMap<String, String> params = new HashMap<String, String>();
            // The session supplies cid, loginId and sessionId, while CustomerInfo supplies coreCid
            // and acctId.
            params.put("cid", UserSession.getInstance().getCid());
            params.put("coreCid", CustomerInfo.getInstance(detail.hostActivity, null)
                    .getUniCustmorId()); // 客户id
            params.put("loginId", UserSession.getInstance().getUserName()); // 登录用户名
            params.put("sessionId", UserSession.getInstance().getSessionId()); // 会话信息
            params.put("riskName", detail.riskName);
            params.put("contNo", detail.contNo);
            params.put("getRiskCode", detail.riskCode);
            params.put("inputMoney", detail.inputMoney);
            params.put("tradePwd", detail.title.toString());
            params.put("acctId", CustomerInfo.getInstance(detail.hostActivity, null).getAcctID());
            // The map is serialised to a single JSON string with fastjson before it is handed to
            // requestData.
            String param = com.alibaba.fastjson.JSON.toJSONString(params);

            detail.requestData("02_00_03_11_03_I01", "getAccInterestSubmit", param);
            detail.tradePwdDialog.dismiss();
        }
        DebugLog.Log("AnnuityReceiveDetail", "您输入了" + detail.title.length() + "个字符");
        Log.e("edittext输入情况", "您输入了" + detail.title.length() + "个字符");

        // 按已输入位数显示密码圆点
        for (int i = 0; i < detail.layouts.length; i++) {
            // Entry i of detail.layouts is visible for each i below the title length. With three
            // characters typed, entries 0 to 2 show and the rest are hidden.
            if (i < detail.title.length()) {
                detail.layouts[i].setVisibility(View.VISIBLE);
            } else {
                detail.layouts[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs before afterTextChanged for the same edit, so title is current when it is read
        // there.
        detail.title = s;
    }
}
