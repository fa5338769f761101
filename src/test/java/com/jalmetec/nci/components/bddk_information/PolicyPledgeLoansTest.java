/*
 * Runs module 48 through ChangeFlow: agree to the notice, pick a policy and wait for its loan
 * basics. The test then types a principal on PolicyPledgeLoansCalculation, confirms, and enters
 * the trade password to get an order. The basics helper holds these shared opening steps and
 * returns once the limit 18,400.4 is on screen. The other tests cover the confirm page shown again
 * after a page pushed over it is popped, the refusals for a selected-series policy and for bad
 * amounts, and the timeout prompt.
 */
package com.jalmetec.nci.components.bddk_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.OrderDetailDialog;
import com.jalmetec.nci.common.view.PolicyListNotice;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 保单质押贷款 (module 48): the loan's basics, the trial of the typed principal, the order after the trade password. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPledgeLoansTest {

    /** The notice agreed to, policy 1000000001 picked: its loan basics, once the server's answer shows. */
    private static PolicyPledgeLoans basics(PolicyPledgeLoansActivity screen) {
        ChangeFlow.tap(ChangeFlow.showing(screen, PolicyListNotice.class).getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000001");
        final PolicyPledgeLoans basics = ChangeFlow.showing(screen, PolicyPledgeLoans.class);
        // 18,400.4 is the loan limit; the over-limit test refuses 18400.41, which is 0.01 above
        // it.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(basics.getView()).contains("18,400.4"));
        return basics;
    }

    @Test
    public void pledgeLoanGetsAnOrder() {
        PolicyPledgeLoansActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "48", null, PolicyPledgeLoansActivity.class);
        PolicyPledgeLoans basics = basics(screen);
        assertTrue(ChangeFlow.texts(basics.getView()).contains("5.5%"));
        assertTrue(ChangeFlow.texts(basics.getView()).contains("0.05‰"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        PolicyPledgeLoansCalculation trial = ChangeFlow.showing(screen, PolicyPledgeLoansCalculation.class);
        trial.loanPrincipalInput.setText("10000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final PolicyPledgeLoansConfirm confirm = ChangeFlow.showing(screen, PolicyPledgeLoansConfirm.class);
        String shown = ChangeFlow.texts(confirm.getView());
        // With 10000 typed, 9,999.5 equals 10000 less 10000 × 0.05‰, that is 0.5; 275 must also
        // appear.
        assertTrue(shown, shown.contains("9,999.5") && shown.contains("275"));
        ChangeFlow.tap(ChangeFlow.button(screen, "确认"));
        // Typing the trade password into the confirm page's field is what leads to the order
        // dialog.
        ChangeFlow.typePin(confirm.passwordInput, ChangeFlow.TRADE_PWD);

        ChangeFlow.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderDetailDialog);
        TextView paySum = ShadowDialog.getLatestDialog().findViewById(R.id.paySum);
        assertEquals("10,000", paySum.getText().toString());
        // orderNo is static on the activity, so the test reads the order number without a
        // reference to the screen.
        assertTrue(PolicyPledgeLoansActivity.orderNo.startsWith("LO"));
    }

    /** Back on the confirm page from a page pushed over it, the principal already formatted in its map is shown again. */
    @Test
    public void confirmPageIsShownAgainOnReturn() {
        PolicyPledgeLoansActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "48", null, PolicyPledgeLoansActivity.class);
        basics(screen);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        ChangeFlow.showing(screen, PolicyPledgeLoansCalculation.class).loanPrincipalInput.setText("10000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        PolicyPledgeLoansConfirm confirm = ChangeFlow.showing(screen, PolicyPledgeLoansConfirm.class);

        // A blank fragment replaces the confirm page on the back stack; popping it rebuilds the
        // confirm page's view on the same fragment instance.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.MainFragmentLayout, new Fragment()).addToBackStack(null).commit();
        ChangeFlow.idle();
        screen.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(ChangeFlow.texts(confirm.getView()).contains("10,000"));
        // loanPrincipal keeps the unformatted 10000, while the view shows 10,000.
        assertEquals("10000", confirm.loanPrincipal);
    }

    @Test
    public void selectedSeriesAndOverLimitAreRefused() {
        PolicyPledgeLoansActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "48", null, PolicyPledgeLoansActivity.class);
        ChangeFlow.tap(ChangeFlow.showing(screen, PolicyListNotice.class).getView().findViewById(R.id.notice_agree));
        ChangeFlow.pickPolicy(screen, "1000000002");
        // Policy 1000000002 is refused as soon as it is picked, and confirm dismisses the message.
        assertEquals("暂不支持精选系列险种保单质押贷款，如有需要请至我公司柜面申请", ChangeFlow.message(null));
        ChangeFlow.confirm();

        // A PolicyPledgeLoans built directly for policy 1000000001 takes the container, so the
        // list is skipped.
        PolicyPledgeLoans loans = new PolicyPledgeLoans("1000000001", "示例年金保险(分红型)");
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.MainFragmentLayout, loans).addToBackStack(null).commit();
        ChangeFlow.waitFor(() -> ChangeFlow.texts(loans.getView()).contains("18,400.4"));
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        PolicyPledgeLoansCalculation trial = ChangeFlow.showing(screen, PolicyPledgeLoansCalculation.class);
        // The newest dialog before each tap is taken and passed to ChangeFlow.message; it is taken
        // again after the first refusal is confirmed.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        trial.loanPrincipalInput.setText("18400.41");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        assertEquals("贷款不能超过贷款限额", ChangeFlow.message(before));
        ChangeFlow.confirm();
        before = ShadowDialog.getLatestDialog();
        // A trailing decimal point fails the amount check with its own message, which differs from
        // the limit message.
        trial.loanPrincipalInput.setText("100.");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        assertEquals("您输入的金额校验不合法", ChangeFlow.message(before));
    }

    /** The session times out before the loan's basics are queried: the login prompt shows, the screen does not crash. */
    @Test
    public void timedOutSessionAsksToLogIn() {
        final PolicyPledgeLoansActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "48", null, PolicyPledgeLoansActivity.class);
        ChangeFlow.tap(ChangeFlow.showing(screen, PolicyListNotice.class).getView().findViewById(R.id.notice_agree));
        // The list must already show the policy before the session is expired, so that the pick
        // itself runs into the timeout.
        ChangeFlow.waitFor(() -> screen.findViewById(R.id.policyListView) != null
                && ChangeFlow.texts(screen.findViewById(R.id.policyListView)).contains("1000000001"));
        UserSession.getInstance().setSessionId("expired");
        ChangeFlow.pickPolicy(screen, "1000000001");
        assertEquals("会话已超时，请重新登录", ChangeFlow.message(null));
    }
}
