/*
 * Tests renewal of a policy loan, module 49, through one shared path. renew() agrees to the
 * notice, picks policy 1000000001, waits for the credit figure 18,400.4, enters the new principal
 * and returns the amount fragment. A principal of 5000 leaves 5,275.25 to pay, which goes through
 * the payment SDK with product type "207". A principal of 16000 instead pays out 5,724.2 after the
 * trade password is typed, shows an OrderDetailDialog, and leaves an order number starting with
 * "LO" in the activity's static orderNo.
 */
package com.jalmetec.nci.components.dkxd_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.ui.SelectPayWayPage;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

/** 贷款续贷 (module 49): a smaller new loan leaves a difference to pay, a larger one pays out after the trade password. */
@RunWith(RobolectricTestRunner.class)
public class PolicyLoanCreditTest {

    /**
     * Each call opens a fresh renewal screen from a new logged-in session, so the two tests share
     * no screen state.
     */
    private PolicyLoanCreditAmount renew(String principal) {
        PolicyLoanCreditActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "49", null, PolicyLoanCreditActivity.class);
        ChangeFlow.tap(ChangeFlow.showing(screen, PolicyListNotice.class).getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000001");
        final PolicyLoanCredit credit = ChangeFlow.showing(screen, PolicyLoanCredit.class);
        // The credit data loads asynchronously, so the test waits for it before pressing next.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(credit.getView()).contains("18,400.4"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        PolicyLoanCreditCalculation trial = ChangeFlow.showing(screen, PolicyLoanCreditCalculation.class);
        // The principal is set directly on the input, and the next step's amounts depend on it.
        trial.loanCapitalInput.setText(principal);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        return ChangeFlow.showing(screen, PolicyLoanCreditAmount.class);
    }

    @Test
    public void differenceIsPaidThroughPayment() {
        // PayFlow.start() must run before the renewal so that PayFlow.next can capture the payment
        // page.
        PayFlow.start();
        PolicyLoanCreditAmount amount = renew("5000");
        assertTrue(ChangeFlow.texts(amount.getView()).contains("支付金额合计:5,275.25"));
        // The cast is needed because ChangeFlow.button takes a FragmentActivity and getActivity()
        // returns a plain Activity.
        ChangeFlow.tap(ChangeFlow.button((android.support.v4.app.FragmentActivity) amount.getActivity(), "确定"));

        final PolicyLoanCreditReceivable order = ChangeFlow.showing(amount.getActivity(), PolicyLoanCreditReceivable.class);
        ChangeFlow.waitFor(() -> order.indentNo != null);
        ChangeFlow.tap(order.getView().findViewById(R.id.receivable_pay_button));
        PayParams paid = (PayParams) PayFlow.next(SelectPayWayPage.class).getIntent().getSerializableExtra("obj");
        assertEquals(order.indentNo, paid.merOrderId);
        // compareTo compares by value, so a differently scaled 5275.250 would still match.
        assertEquals(0, paid.txnAmt.compareTo(new BigDecimal("5275.25")));
        assertEquals("207", paid.productType);
    }

    @Test
    public void largerLoanPaysOutAfterTheTradePassword() {
        PolicyLoanCreditAmount amount = renew("16000");
        assertTrue(ChangeFlow.texts(amount.getView()).contains("到帐金额合计:5,724.2"));
        ChangeFlow.tap(ChangeFlow.button((android.support.v4.app.FragmentActivity) amount.getActivity(), "确定"));
        // The payout path asks for the trade password after confirmation, while the payment path
        // goes straight to an order.
        ChangeFlow.typePin(amount.passwordInput, ChangeFlow.TRADE_PWD);
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        assertEquals("5,724.2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.paySum)).getText().toString());
        // The order number is read from the activity's static field.
        assertTrue(PolicyLoanCreditActivity.orderNo.startsWith("LO"));
    }
}
