/*
 * Tests paying a policy's premium from the 交保费 entry of the more menu. openPolicy finds that
 * entry, starts RenewalpaymentActivity, picks a policy and waits for the due page with its pay
 * button, keeping the activity in screen. The first test follows the pay button to the order page
 * and then the payment SDK's page, comparing the intent's PayParams with the order shown. The
 * second relates a lapsed policy first and expects a warning about a deduction already under way.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** 交保费 (the "more" menu): the premium due, an order for it, paid through the payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class RenewalPaymentTest {
    /**
     * Set by openPolicy and read by the test that called it.
     */
    private RenewalpaymentActivity screen;

    /**
     * pendingIndentNo is static, so it is cleared after each test to keep one order from showing
     * up in the next.
     */
    @After
    public void clearOrder() {
        RenewalpaymentActivity.pendingIndentNo = null;
    }

    private ReneInfor openPolicy(TabActivity tabs, String contNo) {
        Framework menu = null;
        // The entry is matched by name; if several match the last one wins, and if none do, start
        // is handed null.
        for (Object item : AppConfig.moreMenuItems) {
            if ("交保费".equals(((Framework) item).getModuleName())) {
                menu = (Framework) item;
            }
        }
        screen = ChangeFlow.start(tabs, menu, null, RenewalpaymentActivity.class);
        ChangeFlow.pickPolicy(screen, contNo);
        final ReneInfor due = ChangeFlow.showing(screen, ReneInfor.class);
        // The button text has a space between its characters and shows only once the due data is
        // in.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(due.getView()).contains("交 费"));
        return due;
    }

    @Test
    public void orderForThePremiumIsPaidThroughThePaymentSdk() {
        ReneInfor due = openPolicy(ChangeFlow.loggedIn(), "1000000001");
        assertTrue(ChangeFlow.texts(due.getView()).contains("5000.00"));
        ChangeFlow.tap(ChangeFlow.button(screen, "交 费"));
        final RenePay pay = ChangeFlow.showing(screen, RenePay.class);
        final TextView orderNo = (TextView) pay.getView().findViewById(R.id.indentNo);
        ChangeFlow.waitFor(() -> orderNo.getText().length() > 0);
        assertEquals(orderNo.getText().toString(), RenewalpaymentActivity.pendingIndentNo);
        // The order page shows the sum with a thousands separator and no decimals, while the due
        // page shows 5000.00.
        assertEquals("5,000", ((TextView) pay.getView().findViewById(R.id.paySum)).getText().toString());

        ChangeFlow.tap(pay.getView().findViewById(R.id.xqjf_goPay));
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent sdk = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPayWayPage.class.getName(), sdk.getComponent().getClassName());
        PayParams order = (PayParams) sdk.getSerializableExtra("obj");
        assertEquals(orderNo.getText().toString(), order.merOrderId);
        // compareTo ignores scale, so 5000 matches 5000.00 where BigDecimal.equals would not.
        assertEquals(0, new BigDecimal("5000").compareTo(order.txnAmt));
        assertEquals("209", order.productType);
        assertEquals(1001, order.acctID);
    }

    /** A deduction already under way (on the lapsed policy, related first) is told before paying again. */
    @Test
    public void aDeductionUnderWayIsToldFirst() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.relate(tabs, "1000000003");
        openPolicy(tabs, "1000000003");
        ChangeFlow.tap(ChangeFlow.button(screen, "交 费"));
        assertTrue(ChangeFlow.message(null).startsWith("该保单有一笔在途扣款指令将从您的6222020200112233445账户扣费3600.00元"));
        // After the warning the due page is still on top rather than the order page.
        assertTrue(ChangeFlow.top(screen) instanceof ReneInfor);
    }
}
