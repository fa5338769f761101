/*
 * Drives the universal-life payout module through its screens, starting from a logged-in tab
 * screen. openInputSum opens the policy, agrees to the notice, waits until the account screen
 * shows its balance and moves on to the amount step. One test enters an amount, checks the trial
 * figure on the detail step and pays with the trade password until the order dialog appears. The
 * other test checks how the amount field treats a third decimal. Every step goes through
 * ChangeFlow, which also waits out the asynchronous loads.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 万能险领取 (module 45): notice, account, amount and its trial, paid out with the trade password. */
@RunWith(RobolectricTestRunner.class)
public class UniversalInsuranceReceiveTest {
    /**
     * The module's activity as opened by openInputSum; the tests look up its buttons by their
     * captions.
     */
    private UniversalInsuranceReceiveActivity screen;
    /**
     * The amount step's fragment, kept so the tests can type into its amountInput.
     */
    private UniversalInsuranceReceiveInputSum inputSum;

    private void openInputSum() {
        // The bundle names the policy the module acts on: its number and its product name.
        Bundle policy = new Bundle();
        policy.putString("policyNo", "1000000002");
        policy.putString("riskName", "示例万能型终身寿险");
        screen = ChangeFlow.open(ChangeFlow.loggedIn(), "45", policy, UniversalInsuranceReceiveActivity.class);
        PolicyListNotice notice = ChangeFlow.showing(screen, PolicyListNotice.class);
        ChangeFlow.tap(notice.getView().findViewById(R.id.notice_agree));

        final UniversalInsuranceReceive account = ChangeFlow.showing(screen, UniversalInsuranceReceive.class);
        // The account figures load asynchronously, so 下一步 is tapped only once the balance text has
        // appeared.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(account.getView()).contains("20000.00"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        inputSum = ChangeFlow.showing(screen, UniversalInsuranceReceiveInputSum.class);
        // The amount field is awaited rather than read at once, because the tests use it straight
        // after this method returns.
        ChangeFlow.waitFor(() -> inputSum.amountInput != null);
    }

    @Test
    public void partWithdrawalIsTriedAndPaidOut() {
        openInputSum();
        inputSum.amountInput.setText("5000");
        ChangeFlow.tap(ChangeFlow.button(screen, "领取"));

        final UniversalInsuranceReceiveDetail detail = ChangeFlow.showing(screen, UniversalInsuranceReceiveDetail.class);
        // A request of 5000 shows 4950.00 as the trial result; the test checks only that this
        // figure appears.
        assertTrue(ChangeFlow.texts(detail.getView()).contains("4950.00"));
        ChangeFlow.tap(ChangeFlow.button(screen, "确定"));
        ChangeFlow.typePin(detail.passwordInput, ChangeFlow.TRADE_PWD);
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        // indentNo is static and is read after the order dialog shows, so the payout must have
        // left an order number that starts with "ORD".
        assertTrue(UniversalInsuranceReceiveActivity.indentNo.startsWith("ORD"));
    }

    /** A third decimal typed after "1.23" is cut alone, so the amount stays 1.23 and not 1.2. */
    @Test
    public void aThirdDecimalIsCutAlone() {
        openInputSum();
        inputSum.amountInput.setText("1.23");
        // The cursor is put at the end of "1.23" so that the insert below behaves like a key typed
        // there.
        inputSum.amountInput.setSelection(4);
        // Inserting through the Editable runs the field's input filters and text watchers, as
        // typing would.
        inputSum.amountInput.getText().insert(4, "4");
        assertEquals("1.23", inputSum.amountInput.getText().toString());
    }
}
