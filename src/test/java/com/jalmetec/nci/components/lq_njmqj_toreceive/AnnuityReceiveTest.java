/*
 * Follows the annuity and maturity payout from module 43 with a logged-in session. The notice is
 * agreed to and policy 1000000001 is picked. The payout screen must show its risk name, and the
 * trial must lead to a detail totalling 11950.00. Confirming with the trade password ends in the
 * order dialog with an order number starting "ORD".
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 年金/满期金领取 (module 43): notice, the policy, its duties, the trial, paid out with the trade password. */
@RunWith(RobolectricTestRunner.class)
public class AnnuityReceiveTest {
    @Test
    public void annuityIsTriedAndPaidOut() {
        AnnuityReceiveActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "43", null, AnnuityReceiveActivity.class);
        PolicyListNotice notice = ChangeFlow.showing(screen, PolicyListNotice.class);
        ChangeFlow.tap(notice.getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000001");

        AnnuityReceive receive = ChangeFlow.showing(screen, AnnuityReceive.class);
        assertTrue(ChangeFlow.texts(receive.getView()).contains("示例年金保险(分红型)"));
        // trialQueryButton is a field of the payout fragment and is tapped directly.
        ChangeFlow.tap(receive.trialQueryButton);
        final AnnuityReceiveDetail detail = ChangeFlow.showing(screen, AnnuityReceiveDetail.class);
        assertTrue(ChangeFlow.texts(detail.getView()).contains("补退费金额合计：11950.00"));
        ChangeFlow.tap(ChangeFlow.button(screen, "确定"));
        // The password goes into the detail's passwordEdit field, and the order dialog is then
        // polled for as the latest dialog.
        ChangeFlow.typePin(detail.passwordEdit, ChangeFlow.TRADE_PWD);
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        assertTrue(AnnuityReceiveActivity.indentNo.startsWith("ORD"));
    }
}
