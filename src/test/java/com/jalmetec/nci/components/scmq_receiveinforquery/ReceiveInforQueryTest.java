/*
 * Tests the survival and maturity payout query reached from a policy detail's button. The first
 * test searches two date ranges and checks that the second search replaces the first one's payout
 * boxes rather than adding to them. It then checks that the payout button starts the annuity
 * payout with the customer id and a one-item list. The second test opens module "10013" directly
 * for a policy whose payee is another customer, and checks that the payout button shows a refusal
 * and starts nothing.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceiveActivity;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 生存/满期领取信息查询 (a policy detail's button): payouts in a date range, a box each, the next
 * query's in place of the last's; 领取 goes on to the annuity payout.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInforQueryTest {
    @Test
    public void payoutsAreListedAndTheAnnuityPayoutOpens() {
        // ChangeFlow.policyDetail opens a policy's detail for the logged-in customer; the query
        // screen is started from its activity.
        final PolicyInforQuery detail = ChangeFlow.policyDetail(ChangeFlow.loggedIn());
        // The button is found by its label on the detail activity.
        ChangeFlow.tap(ChangeFlow.button(detail.getActivity(), "生存满期金信息查询"));
        ChangeFlow.waitFor(() -> shadowOf(detail.getActivity()).peekNextStartedActivity() != null);
        final ReceiveInforQueryActivity screen = ChangeFlow.started(detail.getActivity(), ReceiveInforQueryActivity.class);
        final RecQueFragment query = ChangeFlow.showing(screen, RecQueFragment.class);
        // The payout boxes are added as children of this layout, so its child count tracks the
        // results.
        LinearLayout boxes = (LinearLayout) query.getView().findViewById(R.id.header);
        TextView from = (TextView) query.getView().findViewById(R.id.tv_temp_txt_stddate);
        TextView to = (TextView) query.getView().findViewById(R.id.tv_temp_txt_enddate);
        from.setText("2022-01-01");
        to.setText("2023-12-31");
        // Runs the query; results arrive asynchronously, so the wait is for the earlier payout's
        // text to appear.
        ChangeFlow.tap(query.getView().findViewById(R.id.btn_single_line_lable));
        ChangeFlow.waitFor(() -> ChangeFlow.texts(query.getView()).contains("2022-06-15"));
        // The wide range gives three children here.
        assertEquals(3, boxes.getChildCount());
        assertTrue(ChangeFlow.texts(query.getView()).contains("2023-06-15"));

        // Narrowing the start leaves out the earlier payout.
        from.setText("2023-01-01");
        ChangeFlow.tap(query.getView().findViewById(R.id.btn_single_line_lable));
        // Waiting for the earlier text to disappear shows the layout was rebuilt for the new query
        // and not appended to.
        ChangeFlow.waitFor(() -> !ChangeFlow.texts(query.getView()).contains("2022-06-15"));
        // Two children remain, one fewer than for the wide range.
        assertEquals(2, boxes.getChildCount());
        assertTrue(ChangeFlow.texts(query.getView()).contains("2023-06-15"));
        // The remaining payout shows its payment method as bank transfer.
        assertTrue(ChangeFlow.texts(query.getView()).contains("银行转帐"));

        // The payout button starts the annuity payout once the customer is confirmed as the payee.
        ChangeFlow.tap(query.getView().findViewById(R.id.bt_insurance_requery));
        ChangeFlow.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent payout = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnnuityReceiveActivity.class.getName(), payout.getComponent().getClassName());
        assertEquals("U0001", payout.getStringExtra("coreCid"));
        // The payouts are passed on as a serializable list, which holds one entry here.
        assertEquals(1, ((List<?>) payout.getSerializableExtra("list")).size());
    }

    /** Only the payee may draw: another customer's annuity is refused. */
    @Test
    public void anotherPayeesAnnuityIsRefused() {
        Bundle policy = new Bundle();
        // A policy in the stub data whose payee is not the logged-in customer.
        policy.putString("policyNo", "1000000003");
        ReceiveInforQueryActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10013", policy, ReceiveInforQueryActivity.class);
        RecQueFragment query = ChangeFlow.showing(screen, RecQueFragment.class);
        // No query is run first: the refusal comes from the payout button itself.
        ChangeFlow.tap(query.getView().findViewById(R.id.bt_insurance_requery));
        assertEquals("您无权申请此变更业务", ChangeFlow.message(null));
        // getNextStartedActivity returns null, so no intent was recorded and the refusal really
        // blocks the launch.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
