/*
 * Tests repayment of a policy loan, module 50, end to end. After the notice is agreed and policy
 * 1000000001 is picked, the loan fragment shows 10,275. The calculation fragment then shows the
 * same total with today's date, and the order fragment gets an order number that the activity also
 * keeps in its static orderNo. Confirming the order hands a PayParams to the payment SDK's
 * SelectPayWayPage, carrying the order number, the amount, product type "208" and PayFlow.ACCT_ID.
 */
package com.jalmetec.nci.components.dkqc_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 贷款清偿 (module 50): the loan, the total due today, the order paid through the payment SDK. */
@RunWith(RobolectricTestRunner.class)
public class PolicyLoanRepaymentTest {

    @Test
    public void repaymentOrderGoesToPayment() {
        // PayFlow.start() is called before the flow begins, so that PayFlow.next can later return
        // the payment page that the order confirmation opens.
        PayFlow.start();
        PolicyLoanRepaymentActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "50", null, PolicyLoanRepaymentActivity.class);
        ChangeFlow.tap(ChangeFlow.showing(screen, PolicyListNotice.class).getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000001");

        final PolicyLoanRepaymentBaseInformation loan = ChangeFlow.showing(screen, PolicyLoanRepaymentBaseInformation.class);
        // The loan data arrives asynchronously, so the test waits for the amount instead of
        // reading the view at once.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(loan.getView()).contains("10,275"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final PolicyLoanRepaymentCalculation due = ChangeFlow.showing(screen, PolicyLoanRepaymentCalculation.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(due.getView()).contains("应清偿总金额:10,275"));
        // The total is dated today, so the expected date is formatted from the test's own clock.
        assertTrue(ChangeFlow.texts(due.getView()).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        ChangeFlow.tap(ChangeFlow.button(screen, "确定"));

        final PolicyLoanRepaymentOrderDetail order = ChangeFlow.showing(screen, PolicyLoanRepaymentOrderDetail.class);
        // indentNo stays null until the order reply arrives.
        ChangeFlow.waitFor(() -> order.indentNo != null);
        assertEquals(order.indentNo, PolicyLoanRepaymentActivity.orderNo);
        ChangeFlow.tap(order.getView().findViewById(R.id.insurance_order_detail_confirm_button));

        PayParams paid = (PayParams) PayFlow.next(SelectPayWayPage.class).getIntent().getSerializableExtra("obj");
        assertEquals(order.indentNo, paid.merOrderId);
        // compareTo ignores scale, so 10275.00 from the SDK still matches 10275, where equals
        // would not.
        assertEquals(0, paid.txnAmt.compareTo(new BigDecimal("10275")));
        assertEquals("208", paid.productType);
        assertEquals(PayFlow.ACCT_ID, paid.acctID);
    }
}
