/*
 * Handles the login button. It checks the trimmed account and password through the fragment,
 * hashes the password with MD5 and upper-cases the result, then submits it. A "first" flag in the
 * "user_info" preferences decides whether a notice dialog comes first; in that case
 * LoginConfirmClickListener finishes the submit once the user confirms.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.view.View;

import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.view.MessageDialog;

class LoginClickListener implements View.OnClickListener {
    final LoginActivityFragment fragment;

    LoginClickListener(LoginActivityFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        String accountText = fragment.accountEdit.getText().toString().trim();
        if(fragment.validateAccount(accountText) && fragment.validatePassword(fragment.passwordEdit.getText().toString().trim())) {
            // Only this upper-cased digest is passed on; the typed password is read again here
            // rather than reused from the validation call.
            String password = Md5Util.MD5(fragment.passwordEdit.getText().toString()
                    .trim()).toUpperCase();
            // The old flag is read before it is overwritten with "1" below. So the dialog shows
            // only when the stored value was "0"; a missing key reads as "" and goes straight to
            // submitLogin.
            String first = fragment.hostActivity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
                    "first", "");
            fragment.hostActivity.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString(
                    "first", "1").commit();
            if(first.equals("0")) {
                fragment.noticeDialog = new MessageDialog(fragment.hostActivity, 1, "确定", null, new LoginConfirmClickListener(this, accountText, password), null, "提示", "本登陆为长效登陆，若觉得存在风险，使用完毕后，需手动退出");
                fragment.noticeDialog.show();
                return;
            } else {
                fragment.submitLogin(accountText, password);
                return;
            }
        }
    }
}
