/*
 * Checks the receivable-amounts screen that the account menu opens. Once the totals have loaded,
 * four figures are read as formatted text. Tapping the annuity segment and the universal-life
 * segment must each start that segment's own payout activity. The segments are tapped one after
 * the other, and each started intent is taken off the queue before the next tap.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.lq_njmqj_toreceive.AnnuityReceiveActivity;
import com.jalmetec.nci.components.lq_wnxlq_toreceive.UniversalInsuranceReceiveActivity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 领点钱 (the account menu): the amounts receivable; a segment opens its payout module unless it is 0. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveInforTest {
    /**
     * Returns a view's text by its id; every figure checked here sits in a TextView.
     */
    private static String text(ReceiveInforActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The totals are the customer's: 万能险 is 1000000002's 账户可领金额, and its segment opens 万能险领取. */
    @Test
    public void totalsShowAndASegmentOpensItsPayout() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.accountMenu(tabs, "领点钱");
        final ReceiveInforActivity screen = ChangeFlow.started(tabs, ReceiveInforActivity.class);
        // The totals arrive asynchronously, so the check waits until the overall amount is no
        // longer empty.
        ChangeFlow.waitFor(() -> text(screen, R.id.collect_amount).length() > 0);
        // Figures are shown with thousands separators and no decimals; 36,000 equals 12,000 +
        // 5,000 + 19,000 below.
        assertEquals("36,000", text(screen, R.id.collect_amount));
        assertEquals("12,000", text(screen, R.id.collect_annuityamount_tv));
        assertEquals("5,000", text(screen, R.id.collect_bonusamount_tv));
        assertEquals("19,000", text(screen, R.id.collect_ulfi_tv));

        ChangeFlow.tap(screen.findViewById(R.id.collect_annuity_segment));
        // getNextStartedActivity removes the intent it returns, so the check after the second tap
        // sees only that tap's intent.
        assertEquals(AnnuityReceiveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ChangeFlow.tap(screen.findViewById(R.id.collect_ulfi_segment));
        assertEquals(UniversalInsuranceReceiveActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
