/*
 * Drives PaySdk.pay from the pay way page through the pay check page and checks the dialogs and
 * what reaches the Results callback. The pay way list holds two entries: position 0 is the account
 * balance, which the third test shows is refused when the balance is too low, and position 1 pays
 * by card. PayServer.billing is a static that decides whether a payment counts as paid. It is
 * NOT_PAID by default, one test replaces it, and tearDown puts it back so that the next test does
 * not inherit it.
 */
package com.dalrotia.xinhuapay.ui;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.cert.PaySdk;
import com.dalrotia.xinhuapay.model.PayParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubserver.PayServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void setUp() {
        PayFlow.start();
    }

    @After
    public void tearDown() {
        // billing is static and outlives the test, so it is reset even after a test that failed.
        PayServer.billing = PayServer.NOT_PAID;
    }

    /**
     * Builds an order for ACCT_ID with a fixed order id and the given amount. new
     * BigDecimal("88.00") keeps a scale of two, which the check page shows as 88.00元.
     */
    private static PayParams order(String amount) {
        PayParams p = new PayParams();
        p.acctID = ACCT_ID;
        p.merOrderId = "ORD20240101000001";
        p.txnAmt = new BigDecimal(amount);
        p.merSysTime = "20240101120000";
        p.merchantId = "zsxh";
        p.productType = "204";
        p.productDesc = "续期保费";
        p.ownerOnlyInd = "Y";
        p.debitOnlyInd = "Y";
        p.txnType = "D01";
        return p;
    }

    @Test
    public void payByCardIsAnsweredUnpaid() {
        Results results = new Results();
        PaySdk.pay(host(), order("88.00"), results);
        SelectPayWayPage select = next(SelectPayWayPage.class);
        ListView ways = view(select, "pay_select_pay_way_lv");
        // The list's adapter is set only when the pay ways have loaded.
        waitFor(() -> ways.getAdapter() != null);
        assertEquals(2, ways.getAdapter().getCount());
        // Position 1 selects card payment.
        ways.performItemClick(null, 1, 1);
        click(select, "pay_select_pay_way_btnOk");

        PayCheckPage check = next(PayCheckPage.class);
        assertEquals("88.00元", ((TextView) view(check, "pay_check_money")).getText().toString());
        click(check, "pay_check_btnAgain");
        // The again button is disabled while the SMS countdown runs, which means the code has been
        // requested.
        waitFor(() -> !view(check, "pay_check_btnAgain").isEnabled());
        type(check, "pay_check_etMobileCode", SMS_CODE);
        typePin(check, "pay_check_etPwd", PIN);
        click(check, "pay_check_btnOk");
        assertEquals("支付失败:订单未支付", dialog());
        // With billing left at NOT_PAID, the server reports the order unpaid, and the callback is
        // not called at all.
        assertTrue(results.got.isEmpty());
    }

    /**
     * Only a test sets the billing stand-in to paid: the page then counts down (shortened here) and
     * hands the caller code 0.
     */
    @Test
    public void paidBalancePaymentReachesTheCaller() {
        // Every payment is now reported as paid.
        PayServer.billing = payment -> true;
        Results results = new Results();
        PaySdk.pay(host(), order("60.00"), results);
        SelectPayWayPage select = next(SelectPayWayPage.class);
        ListView ways = view(select, "pay_select_pay_way_lv");
        waitFor(() -> ways.getAdapter() != null);
        ways.performItemClick(null, 0, 0);
        click(select, "pay_select_pay_way_btnOk");
        PayCheckPage check = next(PayCheckPage.class);
        // Set before the code request, so that the message counts down from 1 second and the
        // caller is answered after about one second.
        check.countdownSeconds = 1;
        click(check, "pay_check_btnAgain");
        waitFor(() -> !view(check, "pay_check_btnAgain").isEnabled());
        type(check, "pay_check_etMobileCode", SMS_CODE);
        typePin(check, "pay_check_etPwd", PIN);
        click(check, "pay_check_btnOk");
        assertEquals("支付成功:1秒后自动跳转回我的订单", dialog());
        // The result arrives only after the countdown ends, so it has to be waited for.
        waitFor(() -> !results.got.isEmpty());
        assertEquals(1, results.got.size());
        assertEquals(0, results.got.get(0).code);
        assertEquals("交易支付成功", results.got.get(0).message);
    }

    @Test
    public void balanceBelowTheAmountAndMissingCodeStopThePayment() {
        // 120.00 is above the account balance, while the 60.00 of the test before is not.
        PaySdk.pay(host(), order("120.00"), new Results());
        SelectPayWayPage select = next(SelectPayWayPage.class);
        ListView ways = view(select, "pay_select_pay_way_lv");
        waitFor(() -> ways.getAdapter() != null);
        ways.performItemClick(null, 0, 0);
        click(select, "pay_select_pay_way_btnOk");
        assertEquals("支付失败:账户余额不足，请先充值", dialog());
        confirmDialog();

        // The pay way page stays open after the refusal, so card payment can be chosen on it
        // directly.
        ways.performItemClick(null, 1, 1);
        click(select, "pay_select_pay_way_btnOk");
        PayCheckPage check = next(PayCheckPage.class);
        type(check, "pay_check_etMobileCode", SMS_CODE);
        // The SMS code is typed but no PIN, and the page stops at the PIN length check.
        click(check, "pay_check_btnOk");
        assertEquals("支付失败:请输入6位支付密码", dialog());
    }
}
