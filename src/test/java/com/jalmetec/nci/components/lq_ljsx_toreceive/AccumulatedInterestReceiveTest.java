/*
 * Walks the accumulated-interest payout, opened as module 44 for one policy. openInputSum logs in
 * and sets up customer info. It opens the module with the policy number and risk name in a bundle,
 * waits for the first step to show 下一步 and the 5000.00 balance, and moves on to the amount step.
 * ask types an amount and taps 领取. The tests cover a full payout, the two-decimal cap on the
 * amount field and the balance floor.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 累积生息领取 (module 44): the amount is split over the risks, tried, paid out with the trade password. */
@RunWith(RobolectricTestRunner.class)
public class AccumulatedInterestReceiveTest {
    /**
     * Both fields are set by openInputSum, which each test calls first; ask relies on both.
     */
    private AccumulatedInterestReceiveActivity screen;
    private AccumulatedInterestReceiveInputSum inputSum;

    private void openInputSum() {
        TabActivity tabs = ChangeFlow.loggedIn();
        // Customer info is set up with the tab activity before the module opens; the returned
        // value is not kept.
        CustomerInfo.getInstance(tabs, null);
        Bundle policy = new Bundle();
        policy.putString("policyNo", "1000000001");
        policy.putString("riskName", "示例年金保险(分红型)");
        screen = ChangeFlow.open(tabs, "44", policy, AccumulatedInterestReceiveActivity.class);
        final AccumulatedInterestReceive receive = ChangeFlow.showing(screen, AccumulatedInterestReceive.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(receive.getView()).contains("下一步"));
        assertTrue(ChangeFlow.texts(receive.getView()).contains("5000.00"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        inputSum = ChangeFlow.showing(screen, AccumulatedInterestReceiveInputSum.class);
    }

    private void ask(String amount) {
        ((EditText) inputSum.amountInput).setText(amount);
        ChangeFlow.tap(ChangeFlow.button(screen, "领取"));
    }

    @Test
    public void amountIsSplitOverTheRisksTriedAndPaidOut() {
        openInputSum();
        // Taking 4000 of the 5000.00 balance leaves 1000, above the floor, so the detail step
        // follows.
        ask("4000");
        final AccumulatedInterestReceiveDetail detail = ChangeFlow.showing(screen, AccumulatedInterestReceiveDetail.class);
        assertTrue(ChangeFlow.texts(detail.getView()).contains("补退费金额合计：4000.0"));
        ChangeFlow.tap(ChangeFlow.button(screen, "确定"));
        // typePin enters the trade password into the detail's password field, and the order dialog
        // is then polled for.
        ChangeFlow.typePin(detail.passwordInput, ChangeFlow.TRADE_PWD);
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        assertTrue(AccumulatedInterestReceiveActivity.indentNo.startsWith("ORD"));
        // once the order exists, back no longer leaves the receipt
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("您已生成订单,不能返回上一步", ShadowToast.getTextOfLatestToast());
        assertTrue(ChangeFlow.top(screen) instanceof AccumulatedInterestReceiveDetail);
    }

    /** A third decimal typed after "1.23" is cut alone, so the amount stays 1.23 and not 1.2. */
    @Test
    public void aThirdDecimalIsCutAlone() {
        openInputSum();
        inputSum.amountInput.setText("1.23");
        // The cursor is put at the end (index 4), so the inserted 4 would be a third decimal.
        inputSum.amountInput.setSelection(4);
        // Inserting into the Editable passes through the field's text handling just as typing
        // would.
        inputSum.amountInput.getText().insert(4, "4");
        assertEquals("1.23", inputSum.amountInput.getText().toString());
    }

    /** The account must keep more than 100 yuan; nothing is tried otherwise. */
    @Test
    public void anAmountLeavingTooLittleIsRefused() {
        openInputSum();
        // Taking 4950 of the 5000.00 balance leaves 50, under the 100 yuan floor. A message is
        // shown, and the amount step stays on top.
        ask("4950");
        assertEquals("该业务需保留账户余额大于100元。", ChangeFlow.message(null));
        assertTrue(ChangeFlow.top(screen) instanceof AccumulatedInterestReceiveInputSum);
    }
}
