/*
 * Exercises the PaySdk jobs that work on an existing account, ACCT_ID, with its known PIN and
 * SMS_CODE from PayFlow. Each test calls one SDK method, walks the pages it opens in order through
 * the PayFlow helpers, checks the dialog texts on failure and success, and then reads the code the
 * Results callback received. moneyAuthCodePage is shared by the two money auth tests and stops at
 * the SMS code page, so that each test can choose whether a code is requested first. The mobile
 * change test also reads the changed number back through myAccountInfo.
 */
package com.dalrotia.xinhuapay.ui;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.cert.PaySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** payPwdAuth, moneyAuth, changePwd, changeMobileNum, myAccountInfo and resetPassword. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {

    @Before
    public void setUp() {
        PayFlow.start();
    }

    @Test
    public void payPwdAuthChecksThePin() {
        Results results = new Results();
        // Only the account id is given; the argument between it and the callback is null.
        PaySdk.payPwdAuth(host(), ACCT_ID, null, results);
        PayPwdAuthPage page = next(PayPwdAuthPage.class);
        // A PIN other than ACCT_ID's is refused with a dialog, and the same page takes the right
        // PIN after the dialog is confirmed.
        typePin(page, "pay_setting_pay_pwd_etPwd", "975310");
        click(page, "pay_activity_auth_verify_btnOk");
        assertEquals("支付密码认证失败:支付密码错误", dialog());
        confirmDialog();
        typePin(page, "pay_setting_pay_pwd_etPwd", PIN);
        click(page, "pay_activity_auth_verify_btnOk");
        assertEquals("支付密码认证成功:支付密码验证成功", dialog());
        confirmDialog();
        assertEquals(0, results.got.get(0).code);
    }

    /** Money auth with a card: the PIN, then the amount remitted to the card; the SMS code page that follows. */
    private static MobileVerifyCodePage moneyAuthCodePage(Results results) {
        // Opens the PIN page first; the amount page appears only after a correct PIN has been
        // submitted.
        PaySdk.moneyAuth(host(), ACCT_ID, CARD, "ORD20240101000005", results);
        PayPwdAuthPage page = next(PayPwdAuthPage.class);
        typePin(page, "pay_setting_pay_pwd_etPwd", PIN);
        click(page, "pay_activity_auth_verify_btnOk");
        MoneyVerifyPage money = next(MoneyVerifyPage.class);
        // 0.37 is the amount the server holds as remitted to the card; the reset test shows that
        // 0.38 is refused.
        type(money, "pay_activity_money_auth_etMoney", "0.37");
        click(money, "pay_activity_money_auth_btnNext");
        // Returns before any code has been requested, which leaves that step to the caller.
        return next(MobileVerifyCodePage.class);
    }

    /** With a card: the PIN, then the amount remitted to the card, then the SMS code. */
    @Test
    public void moneyAuthConfirmsTheRemittedAmount() {
        Results results = new Results();
        MobileVerifyCodePage code = moneyAuthCodePage(results);
        click(code, "pay_mobile_auth_btnGetCode");
        // merOrderId is filled in from the reply to the code request, so waiting for it means the
        // request has completed before the code is submitted.
        waitFor(() -> code.merOrderId != null);
        type(code, "pay_mobile_auth_etAuthCode", SMS_CODE);
        click(code, "pay_mobile_auth_btnOk");
        assertEquals(":实名认证成功", dialog());
        confirmDialog();
        assertEquals(0, results.got.get(0).code);
    }

    /** The SMS code submitted before one was requested: the page says so and stays usable. */
    @Test
    public void moneyAuthCodeBeforeRequestingOneLeavesNoProgress() {
        MobileVerifyCodePage code = moneyAuthCodePage(new Results());
        type(code, "pay_mobile_auth_etAuthCode", SMS_CODE);
        // No code request has been made, so the page refuses the submission itself.
        click(code, "pay_mobile_auth_btnOk");
        assertEquals("实名认证失败:请获取短信验证码", dialog());
        // Any progress dialog opened for the submission must not still be showing, or the page
        // would stay blocked.
        assertFalse(code.progressDialog != null && code.progressDialog.isShowing());
    }

    @Test
    public void changePwdTakesTheOldPinAndANewOneTwice() {
        Results results = new Results();
        PaySdk.changePwd(host(), ACCT_ID, results);
        ModifyPayPwdPage page = next(ModifyPayPwdPage.class);
        typePin(page, "pay_modify_pay_pwd_etOldPwd", PIN);
        typePin(page, "pay_modify_pay_pwd_etNewPwd", "246813");
        // The confirmation 246831 differs from the new PIN 246813, which gives the mismatch
        // dialog.
        typePin(page, "pay_modify_pay_pwd_etNewPwdConfirm", "246831");
        click(page, "pay_modify_pay_pwd_btnOk");
        assertEquals("支付密码修改失败:再次输入的新支付密码不一致，请重新输入", dialog());
        confirmDialog();
        // Only the confirmation field is typed again; the old PIN and the new PIN keep what was
        // typed before.
        typePin(page, "pay_modify_pay_pwd_etNewPwdConfirm", "246813");
        click(page, "pay_modify_pay_pwd_btnOk");
        assertEquals(":支付密码修改成功", dialog());
        confirmDialog();
        assertEquals(0, results.got.get(0).code);
    }

    @Test
    public void changeMobileNumThenMyAccountInfoShowsIt() {
        Results results = new Results();
        PaySdk.changeMobileNum(host(), "ORD20240101000006", ACCT_ID, results);
        ModifyAuthMobilePage page = next(ModifyAuthMobilePage.class);
        // The PIN and the new number are entered on the same page, and pressing next leads to the
        // page where the code for the new number is requested.
        typePin(page, "pay_setting_pay_pwd_etPwd", PIN);
        type(page, "pay_modify_auth_mobile_etNewMobile", "13900001111");
        click(page, "pay_modify_auth_mobile_btnNext");
        SendMobileCodePage send = next(SendMobileCodePage.class);
        click(send, "pay_send_mobile_verify_btnGetCode");
        // The get-code button disables itself once the code request has gone out.
        waitFor(() -> !view(send, "pay_send_mobile_verify_btnGetCode").isEnabled());
        type(send, "pay_send_mobile_verify_etAuthCode", SMS_CODE);
        click(send, "pay_send_mobile_verify_btnOk");
        assertEquals(":认证手机号修改成功", dialog());
        confirmDialog();
        assertEquals(0, results.got.get(0).code);

        // myAccountInfo takes no callback; the page it opens loads the account details
        // asynchronously.
        PaySdk.myAccountInfo(host(), ACCT_ID);
        MyAuthInfoPage info = next(MyAuthInfoPage.class);
        TextView mobile = view(info, "pay_my_auth_info_mobileNum");
        // The mobile number text stays empty until the account details arrive.
        waitFor(() -> mobile.getText().length() > 0);
        // The masked number keeps the first three and the last four digits of 13900001111, so the
        // changed number is what the server now returns.
        assertEquals("139****1111", mobile.getText().toString());
        // The id number is masked as well, keeping its first four and last two characters.
        assertEquals("1101************11", ((TextView) view(info, "pay_my_auth_info_paperNum")).getText().toString());
        assertEquals("未认证、远程认证", ((TextView) view(info, "pay_my_auth_info_authLevel")).getText().toString());
    }

    /** The SMS code, the amount remitted to the bound card, then a new PIN. */
    @Test
    public void resetPasswordWithTheRemittedAmount() {
        Results results = new Results();
        PaySdk.resetPassword(host(), ACCT_ID, results);
        ResetPwdPage page = next(ResetPwdPage.class);
        // The SMS code comes first; merOrderId being set marks that the code request has been
        // answered.
        click(page, "pay_reset_pwd_btnGetCode");
        waitFor(() -> page.merOrderId != null);
        type(page, "pay_reset_pwd_etMobileCode", SMS_CODE);
        click(page, "pay_reset_pwd_btnNext");
        ResetPwdVerifyPage verify = next(ResetPwdVerifyPage.class);
        // 0.38 is not the remitted amount, but the verify page lets it through. The refusal only
        // comes when the new PIN is submitted.
        type(verify, "pay_reset_pwd_verify_etMoney", "0.38");
        click(verify, "pay_reset_pwd_verify_btnNext");
        InputNewPwdPage input = next(InputNewPwdPage.class);
        typePin(input, "pay_input_new_pwd_etPwd", "246813");
        typePin(input, "pay_input_new_pwd_etPwdConfirm", "246813");
        click(input, "pay_input_new_pwd_btnOk");
        assertEquals("支付密码重置失败:打款金额不符", dialog());
        confirmDialog();

        // Finishing the new PIN page returns to the verify page, which is still open, so the
        // amount can be corrected there and submitted again.
        input.finish();
        type(verify, "pay_reset_pwd_verify_etMoney", "0.37");
        click(verify, "pay_reset_pwd_verify_btnNext");
        InputNewPwdPage again = next(InputNewPwdPage.class);
        typePin(again, "pay_input_new_pwd_etPwd", "246813");
        typePin(again, "pay_input_new_pwd_etPwdConfirm", "246813");
        click(again, "pay_input_new_pwd_btnOk");
        assertEquals(":支付密码重置成功", dialog());
        confirmDialog();
        // The first result the caller received carries code 0.
        assertEquals(0, results.got.get(0).code);
    }
}
