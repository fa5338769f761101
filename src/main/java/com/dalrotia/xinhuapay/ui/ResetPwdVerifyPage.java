/*
 * Lets the user type the small amount remitted to their bank card and carries it forward to the
 * new-password page. initViews reads the title, account id, expiry text and the reset application
 * response (extra "obj"), and shows the card's last four digits and the bank name. submit
 * validates the amount. submitAmount builds a ConfirmPasswdResetRequest from the amount and the
 * response, and goToInputNewPwd starts InputNewPwdPage with that request as the "object" extra.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.ConfirmPasswdResetRequest;
import com.dalrotia.xinhuapay.model.PasswdResetApplResponse;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 校验收到的打款金额
public class ResetPwdVerifyPage extends RootActivity {

    private EditText amountEdit;
    private Button nextButton;

    private int acctId;
    private String remitExpiryDate;

    private ConfirmPasswdResetRequest confirmRequest;
    private PasswdResetApplResponse applResponse;
    private TextView hintText;
    private TextView expiryText;
    private String title;

    // 提交收到的金额
    private void submitAmount(String amount) {
        // Needs applResponse from the intent, because cardNo and merOrderId come from it; nothing
        // here sends the request, it only travels to the next page.
        confirmRequest = new ConfirmPasswdResetRequest();
        confirmRequest.acctID = acctId;
        confirmRequest.cardNo = applResponse.cardNo;
        // The format checks in submit guarantee the string parses, for example "1.5" becomes
        // 1.5.
        confirmRequest.remitAmt = new BigDecimal(amount);
        confirmRequest.merOrderId = applResponse.merOrderId;
        goToInputNewPwd();

    }

    final void submit() {
        String amount = amountEdit.getText().toString().trim();

        if (amount.length() == 0) {
            showDialog("支付密码重置失败", "请输入收到的打款金额");
            return;
        }

        // The regex below accepts a trailing point such as "5.", since the fraction may have zero
        // digits, so this check is what rejects it.
        if (amount.startsWith(".") || amount.endsWith(".")) {
            showDialog("支付密码重置失败", "输入金额格式错误,请重新输入");
            return;
        }

        // 判断金额是否正确
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher matcher = pattern.matcher(amount);
        if (!matcher.matches()) {
            showDialog("支付密码重置失败", "输入金额格式错误,请重新输入");
            return;
        }

        // A zero amount in any written form is rejected here.
        if (new BigDecimal(amount).signum() == 0) {
            showDialog("支付密码重置失败", "输入金额格式错误,请重新输入");
            return;
        }
        submitAmount(amount);
    }

    private void goToInputNewPwd() {
        Intent intent = new Intent(this, InputNewPwdPage.class);
        intent.putExtra("object", confirmRequest);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    int getLayoutId() {
        return ResourceUtil.getResId(this, "layout", "pay_activity_reset_pwd_verify");
    }

    @Override
    void initViews() {
        // Defaults to "重置支付密码" when absent and is passed on to InputNewPwdPage.
        title = getIntent().getStringExtra("title");
        if (title == null) title="重置支付密码";

        titleView.setText(title);


        hintText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_verify_txtHint"));

        acctId = getIntent().getIntExtra("acctID", 0);
        remitExpiryDate = getIntent().getStringExtra("remitExpiryDate");
        Serializable object = getIntent().getSerializableExtra("obj");
        if (object != null) {
            applResponse = (PasswdResetApplResponse) object;
            // The response's acctID is used only when the intent gave none (0 or less) and the
            // response has a positive one.
            if (applResponse.acctID > 0 && acctId <= 0) {
                acctId = applResponse.acctID;
            }
            // Last four characters of the card number, so "12345678" gives "5678"; cardNo must
            // have at least four characters.
            String cardNo = applResponse.cardNo.substring(applResponse.cardNo.length() - 4,
                    applResponse.cardNo.length());
            hintText.setText("已向您尾号为(" + cardNo + ")" + applResponse.bankName + "打入校验金额,请正确填写");
            Log.e("dbg", cardNo);
        } else {
            Log.e("dbg", "objnull");
        }



        amountEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_verify_etMoney"));
        amountEdit.addTextChangedListener(new ResetPwdVerifyAmountWatcher(this));

        nextButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_verify_btnNext"));
        nextButton.setOnClickListener(new ResetPwdVerifyClickListener(this));

        expiryText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_reset_pwd_verify_txtLimitDate"));
        // Empty text when the remitExpiryDate extra is absent.
        expiryText.setText(remitExpiryDate == null ? "" : remitExpiryDate);

    }
}
