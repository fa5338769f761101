/*
 * Asks for an SMS verification code and submits it with the account id to start a password reset
 * application. requestSmsCode sends a genVerifyCode request of type ORP, and startCountDown
 * disables the get-code button while a MessageCountdownTimer runs. submit validates the typed code
 * and merOrderId before requestPasswdReset sends passwdResetAppl. Responses go to callback classes
 * that are given this page, and handleMessage re-enables the get-code button when the countdown
 * reports zero.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.model.PasswdResetApplResponse;
import com.dalrotia.xinhuapay.model.PasswdResetApplResquest;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 重置支付密码，发送并校验短信验证码
public class ResetPwdPage extends RootActivity implements Handler.Callback {

    /**
     * Must be non-blank before the reset application is sent; submit refuses to send it
     * otherwise.
     */
    String merOrderId;

    private MessageCountdownTimer countDownTimer;
    private Handler timerHandler;

    private EditText smsCodeEdit;
    private Button getCodeButton;
    private Button nextButton;

    /**
     * From the acctID extra, 0 when absent; sent in both the code request and the reset
     * application.
     */
    int acctId;
    String remitExpiryDate;

    TextView hintText;
    PasswdResetApplResponse applResponse;

    final void startCountDown() {
        // A new timer starts only when none exists or the last one has stopped, so repeated taps
        // cannot run overlapping countdowns.
        if (countDownTimer == null || countDownTimer.isStop()) {
            getCodeButton.setEnabled(false);
            countDownTimer = new MessageCountdownTimer(timerHandler);
            countDownTimer.start();
        }
    }

    private void requestPasswdReset(String smsVerifyCode) {
        showProgress();
        PasswdResetApplResquest applRequest = new PasswdResetApplResquest();
        applRequest.merOrderId = merOrderId;
        applRequest.smsVerifyCode = smsVerifyCode;
        applRequest.acctID = acctId;

        // The sent code is also handed to the callback along with the response type.
        NetworkClient.sendRequest(this, "Nfs/passwdResetAppl",
                "passwdResetAppl" , applRequest,
                new PasswdResetApplCallback(this,
                        PasswdResetApplResponse.class, smsVerifyCode));
    }

    final void submit() {
        String smsCode = smsCodeEdit.getText().toString().trim();
        if (smsCode.length() == 0) {
            showDialog("支付密码重置失败", "请输入短信验证码");
            return;
        }

        // The pattern also matches an empty string, but blank input was already rejected, so here
        // it means digits only; "12a4" fails.
        Pattern pattern = Pattern.compile("^[0-9]*$");
        Matcher matcher = pattern.matcher(smsCode);
        if (!matcher.matches()) {
            showDialog("支付密码重置失败", "验证码格式错误，请重新输入");
            return;
        }

        if (merOrderId == null || merOrderId.trim().length() == 0) {
            showDialog("支付密码重置失败", "请获取短信验证码");
            return;
        }

        requestPasswdReset(smsCode);
    }

    final void requestSmsCode() {
        GenVerifyCodeRequest csCodeRequest = new GenVerifyCodeRequest();
        csCodeRequest.acctID = acctId;
        // The code request goes out with an empty merOrderId and transaction type ORP, not with
        // this page's merOrderId.
        csCodeRequest.merOrderId = "";
        csCodeRequest.txnType = "ORP";
        // Calling equalsIgnoreCase on the literal avoids a null dereference: a null idType stays
        // null, and only an empty one is turned into null.
        if ("".equalsIgnoreCase(csCodeRequest.idType)) {
            csCodeRequest.idType = null;
        }

        showProgress();

        NetworkClient.sendRequest(this, "Nfs/genVerifyCode",
                "genVerifyCode", csCodeRequest,
                new ResetPwdCodeCallback(this,
                        GetMobileCodeResponse.class)
        );
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_reset_pwd");
    }

    @Override
    void initViews() {
        titleView.setText("重置支付密码");

        acctId = getIntent().getIntExtra("acctID", 0);
        remitExpiryDate = getIntent().getStringExtra("remitExpiryDate");

        hintText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_hint"));

        getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_btnGetCode"));
        getCodeButton.setOnClickListener(new ResetPwdGetCodeClickListener(this));

        smsCodeEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_etMobileCode"));

        nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_btnNext"));
        nextButton.setOnClickListener(new ResetPwdNextClickListener(this));

        // Must exist before startCountDown, which gives it to each new timer.
        timerHandler = new Handler(this);

    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.arg1 == 5) {
            // arg2 is the remaining seconds, so 30 shows "30S"; at 0 the button is re-enabled as
            // "重新获取".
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
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
        }
    }
}
