/*
 * Watches the trade-password field and copies each change into the detail screen's hintText. It
 * trims input beyond six characters. At exactly six it encodes the password, sends a JSON submit
 * request through the detail screen and closes the dialog. After every edit it shows as many of
 * the dialog's sections as hintText has characters. It relies on PasswordKeyboardListener having
 * set passwordEdit, inputView and sections first.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;

import java.util.HashMap;

class PasswordTextWatcher implements TextWatcher {
    final AnnuityReceiveDetail detail;

    PasswordTextWatcher(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /***
     * s是当前的输入的 文本 ，start是当前输入字符的位置索引，before是将要被替换的字符串的长度，
     * 如果只是纯粹的插入而不是替换那就是0，count是新的字符串的长度如果是插入那么等于before+1，否则就小一些
     **/
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s就是输入法提供给我们的文本，不管输入法的版本如何改变，反正他能提供给我们的就是这个文本
        detail.hintText = s;// 得到文本内容

    }

    /**
     * editable.toString();就可以得到你输入的具体内容
     **/
    @Override
    public void afterTextChanged(Editable editable) {

        // 记录光标的位置
        selectionStart = detail.passwordEdit.getSelectionStart();
        selectionEnd = detail.passwordEdit.getSelectionEnd();
        // hintText was set in onTextChanged just before this runs; with the caret at 7 after a
        // seventh character, the delete removes index 6 to 7, the character just typed.
        if (detail.hintText.length() > 6) {
            DebugLog.Log("AnnuityReceiveDetail",
                    "edittext输入情况,你输入的字数已经超过了限制！");
            // 删除多余输入的字（不会显示出来）
            editable.delete(selectionStart - 1, selectionEnd);
            // setText resets the cursor, so the caret saved before the delete is restored
            // afterwards.
            int tempSelection = selectionStart;

            detail.passwordEdit.setText(editable);
            detail.passwordEdit.setSelection(tempSelection);
        }
        // At six characters the plain text is read from the field and encoded, and the encoded
        // string replaces hintText, so the request carries only the encoded form.
        if (detail.hintText.length() == 6) {
            try {

                String password = detail.passwordEdit.getString();
                String newpassword = ResponseDecoder.encode(password);
                detail.hintText = newpassword;

                // The body combines session identity (cid, loginId, sessionId), the account and
                // core customer IDs, and the contract number and risk name held by the detail
                // screen.
                HashMap<String, String> submitBody = new HashMap<String, String>();
                submitBody.put("cid", UserSession.getInstance().getCid());
                submitBody.put("acctId", CustomerInfo.getInstance(
                        detail.hostActivity, null).getAcctID());
                submitBody.put("loginId",
                        UserSession.getInstance().getUserName());
                submitBody.put("sessionId", UserSession.getInstance()
                        .getSessionId());
                submitBody.put("contNo", detail.contractNo);
                submitBody
                        .put("coreCid", CustomerInfo.getInstance(
                                detail.hostActivity, null).getUniCustmorId());
                submitBody.put("riskName", detail.riskName);
                submitBody.put("tradePwd", detail.hintText.toString());
                String data = JSON.toJSONString(submitBody);
                // Submission comes before the dismiss, so if building or sending throws, the
                // exception is only printed and the dialog stays open.
                detail.requestData("02_00_03_10_03_I01",
                        "getAnnuitySubmit", data);
                detail.inputView.dismiss();
                DebugLog.Log("AnnuityReceiveDetail", "您输入了" + detail.hintText.length()
                        + "个字符");

                Log.e("edittext输入情况", "您输入了" + detail.hintText.length()
                        + "个字符");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Section i is visible only while i is below the text length; for example, three
        // characters show sections 0 to 2 and hide 3 to 5.
        for (int i = 0; i < detail.sections.length; i++) {
            if (i < detail.hintText.length()) {
                detail.sections[i].setVisibility(View.VISIBLE);
            } else {
                detail.sections[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Caret positions captured at the start of afterTextChanged and used to cut the extra
     * character.
     */
    private int selectionStart;
    private int selectionEnd;
}
