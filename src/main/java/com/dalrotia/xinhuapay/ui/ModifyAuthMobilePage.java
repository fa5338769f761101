/*
 * First step of changing the mobile number linked to an account: the user enters the six-digit
 * payment password and the new number. verifyAndSubmit checks both, encrypts the password with the
 * certificate's public key and sends it to Nfs/passwdVerify. PasswdVerifyCallback is given the
 * encrypted password and the new number along with the response class. initViews reads acctID and
 * merOrderId from the intent, links the forgot-password text to ResetPasswordListener and the next
 * button to ModifyAuthMobileActionListener, then attaches the dot indicators.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import android.util.Base64;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.PasswdVerifyRequest;
import com.dalrotia.xinhuapay.model.PasswdVerifyResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyAuthMobilePage extends RootActivity {
    private PasswordEditText pwdEditText;
    private EditText newMobileEditText;
    private TextView forgotPwdText;
    private Button nextButton;

    int acctId;
    String merOrderId;

    // Binds the six-dot indicators to the password input
    private void setupPasswordDots() {
        // Dots from point1 to point6. The helper receives only this array, so the index order must
        // follow the on-screen order of the dots.
        LinearLayout[] linearLayouts = new LinearLayout[6];
        linearLayouts[0] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point1"));
        linearLayouts[1] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point2"));
        linearLayouts[2] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point3"));
        linearLayouts[3] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point4"));
        linearLayouts[4] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point5"));
        linearLayouts[5] = (LinearLayout) this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point6"));
        new PasswordDotsHelper(pwdEditText, linearLayouts).setListener();

    }

    final void verifyAndSubmit() {
        // Checks run in order, and the first failure shows a dialog and returns. The password is
        // checked first, then the number's length, then its digits. Example: a valid password with
        // 1380013800a passes the length check and fails the pattern.
        String pwdString = pwdEditText.getString().trim();
        if (pwdString.length() != 6) {
            this.showDialog("认证手机号修改失败", "请输入6位支付密码");
            return;
        }

        String newMobileString = newMobileEditText.getText().toString().trim();
        if (newMobileString.length() != 11) {
            this.showDialog("认证手机号修改失败", "请输入11位手机号码");
            return;
        }

        // The pattern alone would accept an empty string; the length check before it ensures that
        // it only sees 11 characters.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(newMobileString);
        if (matcher.matches() == false) {
            this.showDialog("认证手机号修改失败", "输入手机号码格式错误，请重新输入");
            return;
        }

        // Encrypted once and used twice: it is sent in the verify request and also passed to the
        // callback, so the clear password is not handed on.
        String pwdEncryptString = Base64.encodeToString(CryptoHelper.encryptByPubKey(pwdString.getBytes(),
                CertificateLoader.getPublicKey(this)), Base64.DEFAULT);
        showProgress();
        NetworkClient.sendRequest(this, "Nfs/passwdVerify", "passwdVerify",
                new PasswdVerifyRequest(acctId, pwdEncryptString, ""), new PasswdVerifyCallback(this,
                        PasswdVerifyResponse.class, pwdEncryptString, newMobileString));
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_modify_auth_mobile");
    }

    @Override
    void initViews() {
        // The default is 0 when the extra is missing, and that value is then sent as the account
        // id.
        acctId = this.getIntent().getIntExtra("acctID", 0);
        merOrderId = this.getIntent().getStringExtra("merOrderId");

        titleView.setText("修改认证手机号");

        pwdEditText = (PasswordEditText) this.findViewById(ResourceUtil.getResId(this, "id",
                "pay_setting_pay_pwd_etPwd"));
        newMobileEditText = (EditText) this.findViewById(ResourceUtil.getResId(this, "id",
                "pay_modify_auth_mobile_etNewMobile"));
        forgotPwdText = (TextView) this.findViewById(ResourceUtil
                .getResId(this, "id", "pay_modify_auth_mobile_txtFindPwd"));
        forgotPwdText.setOnClickListener(new ResetPasswordListener(this));

        nextButton = (Button) this
                .findViewById(ResourceUtil.getResId(this, "id", "pay_modify_auth_mobile_btnNext"));
        nextButton.setOnClickListener(new ModifyAuthMobileActionListener(this));

        // Must come after pwdEditText is found, because the helper is given that field.
        setupPasswordDots();
    }
}
