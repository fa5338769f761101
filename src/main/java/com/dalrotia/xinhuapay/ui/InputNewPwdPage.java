/*
 * Collects a new six-digit payment password twice, checks it locally, then encrypts it with the
 * public key from CertificateLoader and posts it to the Nfs/confirmPasswdReset service. initViews
 * takes the reset request from the intent extra "object", finds the two PasswordEditText inputs,
 * wires the confirm button to InputNewPwdConfirmListener and attaches the dot indicators.
 * validateAndSubmit runs its checks in order and calls submitNewPassword only when every one
 * passes. submitNewPassword fills newPassword on the shared resetRequest and hands the response to
 * PasswdResetCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.Button;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import android.util.Base64;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.ConfirmPasswdResetRequest;
import com.dalrotia.xinhuapay.model.ConfirmPasswdResetResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;

import java.io.Serializable;

public class InputNewPwdPage extends RootActivity {
    private String title;

    private Button confirmButton;

    private PasswordEditText pwdEditText;
    private PasswordEditText confirmPwdEditText;

    /**
     * Request carried in from the previous page; only its newPassword is set here. It stays null
     * when the intent has no "object" extra, and submitNewPassword needs it to be non-null.
     */
    private ConfirmPasswdResetRequest resetRequest;
    private void submitNewPassword(String newPassword){
        // The password bytes (platform default charset) are encrypted with the certificate's
        // public key and Base64-encoded with DEFAULT flags, which insert line breaks; only this
        // ciphertext goes into the request, never the clear digits.
        resetRequest.newPassword= Base64.encodeToString(CryptoHelper.encryptByPubKey(newPassword.getBytes(), CertificateLoader.getPublicKey(this)), Base64.DEFAULT);
        showProgress();
        NetworkClient.sendRequest(this,"Nfs/confirmPasswdReset","confirmPasswdReset",resetRequest,new PasswdResetCallback(
                this, ConfirmPasswdResetResponse.class));

    }

    // Binds the six-dot indicators to both password inputs
    private void setupPasswordDots() {

        // Dots for the first input, from point1 to point6. PasswordDotsHelper receives only this
        // array, so the index order must follow the on-screen order of the dots.
        LinearLayout[] linearLayouts = new LinearLayout[6];
        linearLayouts[0] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point1"));
        linearLayouts[1] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point2"));
        linearLayouts[2] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point3"));
        linearLayouts[3] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point4"));
        linearLayouts[4] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point5"));
        linearLayouts[5] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point6"));
        new PasswordDotsHelper(pwdEditText, linearLayouts).setListener();

        // A fresh array for the confirm input, using ids point11 to point16. Filling index 5 first
        // has no effect on the result, because each slot is assigned by its index.
        linearLayouts = new LinearLayout[6];
        linearLayouts[5] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point16"));
        linearLayouts[0] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point11"));
        linearLayouts[1] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point12"));
        linearLayouts[2] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point13"));
        linearLayouts[3] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point14"));
        linearLayouts[4] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this,"id", "dialog_password_point15"));

        new PasswordDotsHelper(confirmPwdEditText, linearLayouts).setListener();

    }


    /**
     * The checks run in a fixed order, and the first failure shows a dialog and returns, so the
     * user sees one message at a time. Example: typing 12345 stops at the first length check;
     * typing 123456 and then 123457 passes both length checks and stops at the equality check.
     */
    final void validateAndSubmit() {

        String pwdString = pwdEditText.getString().trim();
        if (pwdString.length() != 6) {
            this.showDialog("支付密码重置失败", "请输入6位新支付密码");
            return;
        }

        String pwdAgainString = confirmPwdEditText.getString().trim();
        if (pwdAgainString.length() != 6) {
            this.showDialog("支付密码重置失败", "请确认6位新支付密码");
            return;
        }

        if (!pwdString.equals(pwdAgainString)) {
            this.showDialog("支付密码重置失败", "再次输入的新支付密码不一致，请重新输入");
            return;
        }

        // When CommonUtil.pwdIsOk returns true, the password is refused; pwdIsOrder below refuses
        // a second pattern. Both run only after the two entries are known to be equal, so testing
        // pwdAgainString is the same as testing pwdString.
        if(CommonUtil.pwdIsOk(pwdAgainString)) {
            this.showDialog("支付密码重置失败", "为了您的资金安全，请勿设置重复的支付密码");
            return;

        }

        if(CommonUtil.pwdIsOrder(pwdAgainString)) {
            this.showDialog("支付密码重置失败", "为了您的资金安全，请勿设置连续的支付密码");
            return;

        }

        submitNewPassword(pwdAgainString);
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_input_new_pwd");
    }

    @Override
    void initViews() {
        // The cast requires the extra to be a ConfirmPasswdResetRequest; any other Serializable
        // type throws ClassCastException.
        Serializable obj = getIntent().getSerializableExtra("object");
        if (obj != null) {
            resetRequest = (ConfirmPasswdResetRequest) obj;
        }

        title = this.getIntent().getStringExtra("title");
        if (title == null)
            title = "输入新密码";
        titleView.setText(title);

        pwdEditText=(PasswordEditText)this.findViewById(ResourceUtil.getResId(this,"id","pay_input_new_pwd_etPwd"));
        confirmPwdEditText=(PasswordEditText)this.findViewById(ResourceUtil.getResId(this,"id","pay_input_new_pwd_etPwdConfirm"));

        confirmButton = (Button) this.findViewById(ResourceUtil.getResId(this,"id", "pay_input_new_pwd_btnOk"));
        confirmButton.setOnClickListener(new InputNewPwdConfirmListener(this));

        // Must come after the findViewById calls above, because setupPasswordDots passes the two
        // password fields to PasswordDotsHelper.
        setupPasswordDots();
    }
}
