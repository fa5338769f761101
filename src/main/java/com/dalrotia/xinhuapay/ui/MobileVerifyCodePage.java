/*
 * Confirms a real-name certification with an SMS code, in one of two modes chosen by the intent.
 * With an "object" extra, it carries a RemoteBuildCertRequest, requests codes with the holder's
 * details and submits to Nfs/remoteBuildCert. Without one, it uses the acctID, cardNo and money
 * extras, requests codes for the card and submits to Nfs/confirmRemoteCert with the amount.
 * Whether certRequest is null is the switch that both requestVerifyCode and submit test, and
 * merOrderId is the order id that both submit paths require. The get-code countdown runs through
 * startCountDown, handleMessage and onDestroy.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.dalrotia.xinhuapay.model.ConfirmRemoteCertRequest;
import com.dalrotia.xinhuapay.model.ConfirmRemoteCertResponse;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.model.RemoteBuildCertResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MobileVerifyCodePage extends RootActivity implements Handler.Callback {
    String title;

    private EditText codeEditText;
    private Button okButton;
    private Button getCodeButton;

    /**
     * Read only in extras mode; in cert mode it keeps the default 0, which requestVerifyCode still
     * sends as acctID.
     */
    private int acctId;
    private String cardNo;

    RemoteBuildCertResponse certResponse;
    private RemoteBuildCertRequest certRequest;

    /**
     * Starts as the cert request's id in cert mode. submit copies this field back into
     * certRequest, so a value set on the field later replaces the one the request arrived with.
     */
    String merOrderId;

    private Handler countdownHandler;
    private MessageCountdownTimer countDownTimer;

    /**
     * Amount string from the "money" extra. submit parses it as a BigDecimal, so it must be a
     * plain decimal such as "0.12"; a null value throws.
     */
    private String money;
    List<String> pendingItems = new ArrayList<String>();

    // Validates the SMS code and submits the certification request
    final void submit() {

        String codeString = codeEditText.getText().toString().trim();
        if (codeString.length() == 0) {
            this.showDialog("实名认证失败", "请输入短信验证码");
            return;
        }

        // Cert mode: the existing request is completed and sent, and the method returns before the
        // confirm path below.
        if (certRequest != null) {
            certRequest.merOrderId = merOrderId;
            // Checked after the copy, so a blank field blocks sending even when the original
            // request had an id.
            if (certRequest.merOrderId == null || certRequest.merOrderId.trim().length() == 0) {
                this.showDialog("实名认证失败", "请获取短信验证码");
                return;
            }
            showProgress();
            certRequest.smsVerifyCode = codeString;
            // The customer id comes from a static field on RemoteBuildCertRequest, not from the
            // instance carried in the intent.
            certRequest.uniCustomerId = RemoteBuildCertRequest.staticUniCustomerId;
            NetworkClient.sendRequest(this, "Nfs/remoteBuildCert", "remoteBuildCert", certRequest,
                    new RemoteCertCallback(this, RemoteBuildCertResponse.class));
            return;
        }


        // The request is built before the order-id check; if that check fails, the request is
        // dropped and nothing is sent.
        ConfirmRemoteCertRequest confirmRemoteCertRequest = new ConfirmRemoteCertRequest();
        confirmRemoteCertRequest.acctID = acctId;
        confirmRemoteCertRequest.cardNo = cardNo;
        if (merOrderId == null || merOrderId.trim().length() == 0) {
            this.showDialog("实名认证失败", "请获取短信验证码");
            return;
        }
        showProgress();

        confirmRemoteCertRequest.merOrderId = merOrderId;
        // For example, a money extra of "0.12" becomes a remitAmt of 0.12 with scale 2; text that
        // is not a number throws NumberFormatException here, after the progress indicator has been
        // shown.
        confirmRemoteCertRequest.remitAmt = new BigDecimal(money);

        confirmRemoteCertRequest.smsVerifyCode = codeString;
        NetworkClient.sendRequest(this, "Nfs/confirmRemoteCert", "confirmRemoteCert", confirmRemoteCertRequest,
                new ConfirmRemoteCertCallback(this, ConfirmRemoteCertResponse.class));

    }

    final void requestVerifyCode() {
        GenVerifyCodeRequest request = new GenVerifyCodeRequest();


        // Without a cert request, only the account, card and current merOrderId go out. The cert
        // branch also sends the mobile number, ID type, ID number and name. Each branch uses its
        // own txnType.
        if (certRequest == null) {
            request.acctID = acctId;
            request.merOrderId = merOrderId;
            request.cardNo = cardNo;
            request.txnType = "OCV";
        } else {
            request.acctID = acctId;
            request.mobileNo = certRequest.mobileNo;
            request.merOrderId = certRequest.merOrderId;
            request.cardNo = certRequest.cardNo;
            request.idType = certRequest.idType;
            request.idNo = certRequest.idNo;
            request.name = certRequest.name;
            request.txnType = "OSR";
        }
        showProgress();
        // The constant-first comparison leaves a null idType as null and turns an empty one into
        // null.
        if ("".equalsIgnoreCase(request.idType))
            request.idType = null;
        NetworkClient.sendRequest(this, "Nfs/genVerifyCode", "genVerifyCode", request,
                new VerifyCodeRequestCallback(this, GetMobileCodeResponse.class));
    }

    final void startCountDown() {

        // A new timer starts only when none is running, so repeated taps cannot start two
        // countdowns on one handler.
        if (countDownTimer == null || countDownTimer.isStop() == true) {
            getCodeButton.setEnabled(false);
            countDownTimer = new MessageCountdownTimer(countdownHandler);
            countDownTimer.start();
        }
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_mobile_auth_code");
    }

    @Override
    void initViews() {
        // The extra decides the mode: if it is present, acctId and money are not read, and money
        // stays null.
        Serializable obj = this.getIntent().getSerializableExtra("object");
        if (obj != null) {
            certRequest = (RemoteBuildCertRequest) obj;
            if (certRequest != null) {
                merOrderId = certRequest.merOrderId;
                cardNo = certRequest.cardNo;
            }
        } else {
            acctId = this.getIntent().getIntExtra("acctID", 0);
            cardNo = this.getIntent().getStringExtra("cardNo");
            money = this.getIntent().getStringExtra("money");
        }

        title = this.getIntent().getStringExtra("title");
        if (title == null)
            title = "校验码填写";
        titleView.setText(title);

        codeEditText = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_etAuthCode"));

        getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_btnGetCode"));
        getCodeButton.setOnClickListener(new MobileVerifyCodeGetCodeListener(this));

        okButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_btnOk"));
        okButton.setOnClickListener(new MobileVerifyCodeSubmitListener(this));

        countdownHandler = new Handler(this);



    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg2 is shown with an "S" suffix; at 0 the label is reset and the button enabled again.
        // Returning false lets the Handler's own handling run as well.
        if (msg.arg1 == 5) {// 倒计时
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
        // Stops the timer so that it does not keep posting to this page's handler once the page is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancelTimer();
    }
}
