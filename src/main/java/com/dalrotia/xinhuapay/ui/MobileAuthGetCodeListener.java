/*
 * Validates the typed mobile number before asking MobileAuthPage to send a verification code; a
 * bad number shows a dialog and stops.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MobileAuthGetCodeListener implements View.OnClickListener {
    final MobileAuthPage mobileAuthPage;

    MobileAuthGetCodeListener(MobileAuthPage mobileAuthPage) {
        this.mobileAuthPage = mobileAuthPage;

    }

    @Override
    public void onClick(View v) {
        String mobile = mobileAuthPage.mobileEditText.getText().toString().trim();
        if (mobile.length() != 11) {
            mobileAuthPage.showDialog("银行卡绑定失败", "请输入11位手机号码");
            return;
        }
        // Together with the length check this accepts only exactly eleven ASCII digits, e.g.
        // 12345678901 passes while 1234567890a fails here.
        Pattern p = Pattern.compile("^[0-9]*$");
        Matcher m = p.matcher(mobile);
        if (!m.matches()) {
            mobileAuthPage.showDialog("银行卡绑定失败", "输入手机号码格式错误，请重新输入");
            return;
        }
        mobileAuthPage.sendVerifyCode(mobile);
    }
}
