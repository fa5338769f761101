/*
 * Robolectric tests drive the whole-policy surrender of module 47 through the ChangeFlow helpers:
 * agree to the notice, pick a policy, check its terms, reach the confirm page and enter a trade
 * password. The shared helper confirm runs the flow up to the password entry, so both tests start
 * from the same page and differ only in the password typed. The static strorderCancel field on the
 * activity holds the order number between tests, so the refusal test clears it before starting.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 整单退保 (module 47): notice, the policy, the trial refund, the 6-digit trade password, the order. */
@RunWith(RobolectricTestRunner.class)
public class PolicySurrenderTest {
    /**
     * Each step looks up the page the previous tap led to, so the order of these calls cannot
     * change; the returned confirm page has its trial refund already shown and confirmed.
     */
    private static PolicySurrenderConfirm confirm(PolicySurrenderActivity screen) {
        PolicyListNotice notice = ChangeFlow.showing(screen, PolicyListNotice.class);
        ChangeFlow.tap(notice.getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000001");
        PolicySurrender surrender = ChangeFlow.showing(screen, PolicySurrender.class);
        String shown = ChangeFlow.texts(surrender.getView());
        // The whole page text is the assertion message, so a failure shows what the page held
        // instead of the expected loan state and amount.
        assertTrue(shown, shown.contains("|无贷款|") && shown.contains("|5000.00|"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        final PolicySurrenderConfirm confirm = ChangeFlow.showing(screen, PolicySurrenderConfirm.class);
        // The refund amount arrives after the page is shown, so the test waits for it before
        // tapping 确定.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(confirm.getView()).contains("退保金额:38,650.25"));
        ChangeFlow.tap(ChangeFlow.button(screen, "确定"));
        return confirm;
    }

    @Test
    public void surrenderIsOrderedWithTheTradePassword() {
        PolicySurrenderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "47", null, PolicySurrenderActivity.class);
        PolicySurrenderConfirm confirm = confirm(screen);
        // No button is tapped after the text is set; the order follows from the six-digit password
        // alone.
        confirm.passwordInput.setText(ChangeFlow.TRADE_PWD);
        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        assertTrue(PolicySurrenderActivity.strorderCancel.startsWith("PO"));
        assertTrue(ChangeFlow.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("38,650.25"));
    }

    /** A wrong trade password is refused with the server's message and orders nothing. */
    @Test
    public void wrongTradePasswordIsRefused() {
        // A static field keeps its value across tests run in one process, so it is nulled here to
        // make the final check prove that this test ordered nothing.
        PolicySurrenderActivity.strorderCancel = null;
        PolicySurrenderActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "47", null, PolicySurrenderActivity.class);
        PolicySurrenderConfirm confirm = confirm(screen);
        confirm.passwordInput.setText("654321");
        assertEquals("交易密码错误，请重新输入", ChangeFlow.message(null));
        assertEquals(null, PolicySurrenderActivity.strorderCancel);
    }
}
