/*
 * Lets the user set a new six-digit payment password after an SMS code check. initViews reads the
 * account id and an optional prefilled reset application from the intent, finds the views,
 * attaches six-dot indicators to both password fields and creates the handler the countdown timer
 * is given. requestResetAppl sends the reset application. validateAndSubmit checks the typed code
 * and passwords and hands them to resetPassword, which encrypts the password and sends the reset
 * only once merOrderId is set. handleMessage restores the get-code button when the countdown
 * reaches zero, and onDestroy cancels the timer.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.BindPasswdResetApplRequest;
import com.dalrotia.xinhuapay.model.BindPasswdResetApplResponse;
import com.dalrotia.xinhuapay.model.BindPasswdResetRequest;
import com.dalrotia.xinhuapay.model.BindPasswdResetResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;
import android.util.Base64;

import java.io.Serializable;

// 通过短信验证码重置支付密码
public class ResetPwdNoAuthPage extends RootActivity implements Handler.Callback {

    /**
     * Package-visible and never assigned in this class; while it is null, resetPassword shows a
     * "get the SMS code first" dialog instead of sending.
     */
    String merOrderId;

    /**
     * From the acctID extra, 0 when the extra is absent; copied into any application request built
     * here.
     */
    private Integer acctId;
    /**
     * Replaced only when absent or stopped, see startCountDown; cancelled in onDestroy.
     */
    private MessageCountdownTimer countDownTimer;
    private Handler timerHandler;

    private EditText mobileCodeEdit;
    private PasswordEditText pwdEdit;
    private PasswordEditText pwdConfirmEdit;

    private Button getCodeButton;
    private Button nextButton;
    TextView hintText;

    /**
     * Either the Serializable "object" extra from the intent or built lazily with just acctID;
     * reused across repeated applications so each resend carries the same identity fields.
     */
    private BindPasswdResetApplRequest applRequest;

    BindPasswdResetApplResponse applResponse;

    // 发起重置密码申请
    final void requestResetAppl() {
        showProgress();

        // Built only on first use, so an application passed in through the intent is sent as is
        // rather than overwritten.
        if (applRequest == null) {
            applRequest = new BindPasswdResetApplRequest();
            applRequest.acctID = acctId;
        }
        NetworkClient.sendRequest(this, "Nfs/bindpasswdResetAppl",
                "bindpasswdResetAppl", applRequest,
                new BindPasswdResetApplCallback(this,
                        BindPasswdResetApplResponse.class)
        );
    }

    final void startCountDown() {
        // A running timer blocks a second countdown, so repeated taps cannot start timers in
        // parallel; the button stays disabled until handleMessage sees the zero tick.
        if (countDownTimer == null || countDownTimer.isStop()) {
            getCodeButton.setEnabled(false);
            countDownTimer = new MessageCountdownTimer(timerHandler);
            countDownTimer.start();
        }
    }

    // 提交重置支付密码请求
    private void resetPassword(String password, String smsVerifyCode) {
        BindPasswdResetRequest passwdResetRequest = new BindPasswdResetRequest();
        // Same lazy build as requestResetAppl, so the identity fields come from the intent's
        // request when there was one; otherwise only acctID is filled and the rest keep the
        // model's defaults.
        if (applRequest == null) {
            applRequest = new BindPasswdResetApplRequest();
            applRequest.acctID = acctId;
        }
        passwdResetRequest.acctID = applRequest.acctID;
        passwdResetRequest.idNo = applRequest.idNo;
        passwdResetRequest.idType = applRequest.idType;
        passwdResetRequest.name = applRequest.name;
        // The plain password is not put in the request: its bytes are encrypted with the public
        // key from CertificateLoader, and the cipher bytes are Base64-encoded into newPassword.
        byte[] eBytes = CryptoHelper.encryptByPubKey(password.getBytes(), CertificateLoader.getPublicKey(this));
        passwdResetRequest.newPassword = Base64.encodeToString(eBytes, Base64.DEFAULT);
        passwdResetRequest.smsVerifyCode = smsVerifyCode;

        // The request is fully built before this check, but nothing is sent and no progress is
        // shown while merOrderId is missing.
        if (merOrderId == null) {
            showDialog("支付密码重置失败", "请获取短信验证码");
        } else {
            passwdResetRequest.merOrderId = merOrderId;

            showProgress();
            NetworkClient.sendRequest(this, "Nfs/bindPasswdReset", "bindPasswdReset", passwdResetRequest,
                    new BindPasswdResetCallback(this,
                            BindPasswdResetResponse.class)
            );
        }
    }

    /**
     * Created at field initialisation with this page, before initViews runs; attached to the
     * button in findViews.
     */
    View.OnClickListener getCodeListener = new ResetPwdNoAuthGetCodeClickListener(this);

    View.OnClickListener nextListener = new ResetPwdNoAuthNextClickListener(this);

    private void findViews() {

        mobileCodeEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_etMobileCode"));

        pwdEdit = (PasswordEditText) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_etPwd"));
        pwdConfirmEdit = (PasswordEditText) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_etPwdConfirm"));
        getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_btnGetCode"));
        getCodeButton.setOnClickListener(getCodeListener);
        nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_btnNext"));
        nextButton.setOnClickListener(nextListener);
        hintText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_no_auth_hint"));
        hintText.setText("请获取手机短信验证码");


    }

    /**
     * Each helper ties one password field to six dot layouts, point1 to point6 for the new
     * password and point11 to point16 for the confirmation. The fields must already be found,
     * which is why initViews calls findViews first.
     */
    private void bindPasswordPoints() {
        PasswordDotsHelper pwdDotsHelper = new PasswordDotsHelper(pwdEdit,
                new LinearLayout[]{
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point1")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point2")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point3")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point4")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point5")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point6"))
                });
        pwdDotsHelper.setListener();
        PasswordDotsHelper confirmDotsHelper = new PasswordDotsHelper(pwdConfirmEdit,
                new LinearLayout[]{
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point11")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point12")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point13")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point14")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point15")),
                        (LinearLayout) findViewById(ResourceUtil.getResId(this,
                                "id", "dialog_password_point16"))
                });
        confirmDotsHelper.setListener();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a dialog: SMS code not blank,
     * each password exactly six characters after trimming, both equal, then the two CommonUtil
     * checks. For example "123456" confirmed as "123465" passes the length checks and fails at the
     * equality check.
     */
    final void validateAndSubmit() {
        String smsCode = mobileCodeEdit.getText().toString().trim();
        if (smsCode.length() == 0) {
            showDialog("支付密码重置失败", "请输入短信验证码");
            return;
        }
        String payPwd = pwdEdit.getString().trim();
        if (payPwd.length() != 6) {
            showDialog("支付密码重置失败", "请输入6位新支付密码");
            return;
        }
        String payPwdAgain = pwdConfirmEdit.getString().trim();
        if (payPwdAgain.length() != 6) {
            showDialog("支付密码重置失败", "请确认6位新支付密码");
            return;
        }

        if (!payPwd.equals(payPwdAgain)) {
            showDialog("支付密码重置失败", "再次输入的新支付密码不一致，请重新输入");
            return;
        }

        //是否为重复的密码
        if (CommonUtil.pwdIsOk(payPwdAgain)) {
            showDialog("支付密码重置失败", "为了您的资金安全，请勿设置重复的支付密码");
            return;
        }

        //是否为连续的密码
        if (CommonUtil.pwdIsOrder(payPwdAgain)) {
            showDialog("支付密码重置失败", "为了您的资金安全，请勿设置连续的支付密码");
            return;
        }

        // Only the first entry is passed on; at this point it equals the confirmation.
        resetPassword(payPwd, smsCode);
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout",
                "pay_activity_reset_pwd_no_auth");
    }

    @Override
    void initViews() {
        titleView.setText("重置支付密码");

        acctId = getIntent().getIntExtra("acctID", 0);
        Serializable object = getIntent().getSerializableExtra("object");
        if (object != null) {
            applRequest = (BindPasswdResetApplRequest) object;
        }
        findViews();
        bindPasswordPoints();
        // Created last; startCountDown hands this handler to each new timer, so a countdown must
        // not start before initViews.
        timerHandler = new Handler(this);

    }

    //显示发送短信验证码等待多少秒
    @Override
    public boolean handleMessage(Message msg) {
        // Only messages with arg1 equal to 5 are handled. arg2 is shown as remaining seconds, so
        // 42 shows "42S", and at 0 the label becomes "重新获取" and the button is enabled again.
        // Returning false lets the Handler's own handleMessage run as well.
        if (msg.arg1 == 5) {
            getCodeButton.setText(msg.arg2 + "S");
            if (msg.arg2 == 0) {
                getCodeButton.setText("重新获取");
                getCodeButton.setEnabled(true);
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a countdown was started, hence the null check.
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
        }
    }
}
