/*
 * Runs the payment-information module, opened as 10006 with a policy number in its extras, through
 * three steps. The summary shows the premium, and a reversed date range is refused with a toast. A
 * valid range opens the history fragment filtered to that range. Popping back gives a summary
 * whose renewal button opens the renewal fragment.
 */
package com.jalmetec.nci.components.jf_payinforquery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.xqjf_renewalpayment.ReneInfor;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 交费信息 (module 10006): premiums of a policy, its payment history of a date range, the way to pay the renewal. */
@RunWith(RobolectricTestRunner.class)
public class PayInforQueryTest {
    @Test
    public void premiumsHistoryAndRenewal() {
        Bundle policy = new Bundle();
        // policyNo in the extras picks the policy the module queries; 50000.00 is the premium
        // sample data gives this policy.
        policy.putString("policyNo", "1000000001");
        PayQueActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10006", policy, PayQueActivity.class);
        final PayQueFragment info = ChangeFlow.showing(screen, PayQueFragment.class);
        // The search button is found only once the fragment's view has been built from the answer.
        ChangeFlow.waitFor(() -> info.getView().findViewById(R.id.component_payque_searchBtn) != null);
        assertTrue(ChangeFlow.texts(info.getView()).contains("50000.00"));

        TextView from = (TextView) info.getView().findViewById(R.id.component_payque_startDate);
        TextView to = (TextView) info.getView().findViewById(R.id.component_payque_endDate);
        // Swapping the two default dates makes the start later than the end, which the search
        // refuses with a toast and no page change.
        String start = from.getText().toString();
        from.setText(to.getText());
        to.setText(start);
        ChangeFlow.tap(info.getView().findViewById(R.id.component_payque_searchBtn));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("起始日期应该小于结束日期"));
        // Over the 2024 range only payment PR0002 falls inside, PR0001 is left out, and the period
        // total is 5000.00.
        from.setText("2024-01-01");
        to.setText("2024-12-31");
        ChangeFlow.tap(info.getView().findViewById(R.id.component_payque_searchBtn));
        final PayQueHisFragment history = ChangeFlow.showing(screen, PayQueHisFragment.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(history.getView()).contains("PR0002"));
        assertFalse(ChangeFlow.texts(history.getView()).contains("PR0001"));
        assertTrue(ChangeFlow.texts(history.getView()).contains("期间交费金额合计:|5000.00|"));

        // Popping the history returns to a summary fragment, and it is looked up again instead of
        // reusing the earlier reference.
        screen.getSupportFragmentManager().popBackStackImmediate();
        final PayQueFragment again = ChangeFlow.showing(screen, PayQueFragment.class);
        ChangeFlow.waitFor(() -> again.getView().findViewById(R.id.component_payque_renewalBtn) != null);
        ChangeFlow.tap(again.getView().findViewById(R.id.component_payque_renewalBtn));
        ChangeFlow.showing(screen, ReneInfor.class);
    }
}
