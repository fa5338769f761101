/*
 * Drives PaySdk.accountVerify under Robolectric against the pay server set up by PayFlow.start()
 * in setUp, and checks which pages open, which dialog texts appear and which code reaches the
 * Results callback. The statically imported PayFlow helpers do the work: next waits for a page,
 * view, type, typePin and click act on its widgets by id name, dialog reads the current message,
 * confirmDialog dismisses it, and waitFor polls for asynchronous loads. One test takes an unknown
 * id number through name auth, a pay password and an SMS code. The other two start from accounts
 * the server holds as certified, remotely or at the counter, and expect codes 4 and 3.
 */
package com.dalrotia.xinhuapay.ui;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.cert.PaySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class AccountVerifyTest {

    @Before
    public void setUp() {
        PayFlow.start();
    }

    /** A person the pay server doesn't know: real-name auth, a pay password, the SMS code, code 0. */
    @Test
    public void newCustomerIsCertifiedThroughNameAuth() {
        Results results = new Results();
        // The id number is not yet known to the server, so the call opens the name auth page, with
        // the name and the paper type filled in from the arguments.
        PaySdk.accountVerify(host(), "I", "110101199001010022", "李四", "U0002", "ORD20240101000002", results);
        NameAuthPage auth = next(NameAuthPage.class);
        assertEquals("李四", ((TextView) view(auth, "pay_name_auth_etName")).getText().toString());
        assertEquals("身份证", ((TextView) view(auth, "pay_name_auth_etPapers")).getText().toString());
        // The next button's enabling and the card items both arrive asynchronously, and the bank
        // list cannot be opened before the card items exist.
        waitFor(() -> view(auth, "pay_name_auth_btnNext").isEnabled() && auth.cardItems != null);
        click(auth, "pay_name_auth_backList");
        // The bank list is shown in a popup window rather than in the page, so it is found through
        // the shadow application's latest popup window.
        ListView banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(id("pay_window_card_item_lv"));
        banks.performItemClick(null, 0, 0);
        type(auth, "pay_name_auth_etCardNumber", "6222023333444455556");
        type(auth, "pay_name_auth_etMobile", "13900139000");
        click(auth, "pay_name_auth_btnNext");
        // Pressing next without the terms checkbox ticked is refused with a dialog, and the dialog
        // must be confirmed before the box can be ticked and next pressed again.
        assertEquals("实名认证失败:请阅读并同意相关条款", dialog());
        confirmDialog();
        ((CheckBox) view(auth, "pay_name_auth_checkbox")).setChecked(true);
        click(auth, "pay_name_auth_btnNext");

        SettingPayPwdPage setting = next(SettingPayPwdPage.class);
        // The PIN checks run on the page before anything is sent: 123456 is refused as consecutive
        // digits, 222222 as repeated digits, and 246813 passes and opens the SMS code page.
        typePin(setting, "pay_setting_pay_pwd_etPwd", "123456");
        typePin(setting, "pay_setting_pay_pwd_etPwdConfirm", "123456");
        click(setting, "pay_setting_pay_pwd_btnOk");
        assertEquals("支付密码设置失败:为了您的资金安全，请勿设置连续的支付密码", dialog());
        confirmDialog();
        typePin(setting, "pay_setting_pay_pwd_etPwd", "222222");
        typePin(setting, "pay_setting_pay_pwd_etPwdConfirm", "222222");
        click(setting, "pay_setting_pay_pwd_btnOk");
        assertEquals("支付密码设置失败:为了您的资金安全，请勿设置重复的支付密码", dialog());
        confirmDialog();
        typePin(setting, "pay_setting_pay_pwd_etPwd", "246813");
        typePin(setting, "pay_setting_pay_pwd_etPwdConfirm", "246813");
        click(setting, "pay_setting_pay_pwd_btnOk");

        MobileVerifyCodePage code = next(MobileVerifyCodePage.class);
        click(code, "pay_mobile_auth_btnGetCode");
        // The get-code button disables itself once the request has gone out, so the code is typed
        // only after that.
        waitFor(() -> !view(code, "pay_mobile_auth_btnGetCode").isEnabled());
        type(code, "pay_mobile_auth_etAuthCode", SMS_CODE);
        click(code, "pay_mobile_auth_btnOk");
        assertEquals(":实名认证成功", dialog());
        confirmDialog();
        // Exactly one result reaches the caller, and only after the success dialog is confirmed.
        assertEquals(1, results.got.size());
        assertEquals(0, results.got.get(0).code);

        // A second call with the same id number and a new order id now meets the already-certified
        // dialog, which shows that the server kept the certification.
        PaySdk.accountVerify(host(), "I", "110101199001010022", "李四", "U0002", "ORD20240101000003", results);
        assertEquals("账户认证:证件号码已认证", dialog());
    }

    @Test
    public void alreadyCertifiedCustomerGetsCode4() {
        Results results = new Results();
        // This id number belongs to an account the server already holds as certified; confirming
        // the dialog hands the caller code 4.
        PaySdk.accountVerify(host(), "I", "110101198506150011", "张三", "U0001", "ORD20240101000004", results);
        assertEquals("账户认证:证件号码已认证", dialog());
        confirmDialog();
        assertEquals(4, results.got.get(0).code);
    }

    /** Certified at the counter (G), not remotely: the already-verified dialog, code 3, and no page opens. */
    @Test
    public void counterCertifiedCustomerGetsCode3Only() throws Exception {
        // The server's account data is reached by reflection on the data field of the mounted
        // instance. The first account is marked certified at the counter ("G") and not remotely
        // ("N") before the call, so the SDK sees that state.
        Field data = PayServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JSONObject acct = ((JSONObject) data.get(PayServer.mounted)).getJSONArray("accounts").getJSONObject(0);
        acct.put("otcCerStatus", "G");
        acct.put("remoteCerStatus", "N");
        Results results = new Results();
        PaySdk.accountVerify(host(), "I", "110101198506150011", "张三", "U0001", "ORD20240101000005", results);
        assertEquals("账户认证:证件号码已认证", dialog());
        // No activity has been started, even while the dialog is still up, so this case never
        // reaches a page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        confirmDialog();
        assertEquals(3, results.got.get(0).code);
    }
}
