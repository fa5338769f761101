/*
 * Tests the low-amount rider renewal, reached through the account menu's 关联保单 list instead of a
 * module id. open walks the menu to the renewal activity. copiesChange picks the policy, checks
 * the single rider row and taps it to reach the amount form. next types an amount, taps 下一步 and
 * returns the message that follows. The validation test confirms each message before the next
 * attempt, so every refusal it reads is a new one.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 附加险满期低保额续保 (the account menu's 关联保单 list): a rider renewed at a lower amount, tried, submitted. */
@RunWith(RobolectricTestRunner.class)
public class LowCoverageRenewalTest {
    private static AccessoryRiskLowCoverageRenewalActivity open() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ChangeFlow.accountMenu(tabs, "关联保单");
        ChangeFlow.tapRow((ListView) tabs.findViewById(R.id.lv_module), "附加险满期低保额续保");
        // started returns the activity that tapping the row launched on top of the tab screen.
        return ChangeFlow.started(tabs, AccessoryRiskLowCoverageRenewalActivity.class);
    }

    private static AccessoryRiskCopiesChange copiesChange(AccessoryRiskLowCoverageRenewalActivity screen) {
        ChangeFlow.pickPolicy(screen, "1000000001");
        final AccessoryRiskLowCoverageRenewal renewal = ChangeFlow.showing(screen, AccessoryRiskLowCoverageRenewal.class);
        final ListView riders = (ListView) renewal.getView().findViewById(R.id.lv_policy);
        // Waits for exactly one rider row; the steps after it take position 0 to be that rider.
        ChangeFlow.waitFor(() -> riders.getAdapter() != null && riders.getAdapter().getCount() == 1);
        // the rider's row shows its name and date
        String row = ChangeFlow.texts(riders.getAdapter().getView(0, null, riders));
        assertTrue(row, row.contains("示例附加意外伤害保险") && row.contains("2015-06-15"));
        // performItemClick with a null view fires the list's item listener for position 0. The
        // idle lets the switch to the amount form finish before showing looks it up.
        riders.performItemClick(null, 0, 0);
        ChangeFlow.idle();
        return ChangeFlow.showing(screen, AccessoryRiskCopiesChange.class);
    }

    private static String next(AccessoryRiskLowCoverageRenewalActivity screen, AccessoryRiskCopiesChange change, String amount) {
        change.amntOrMultInput.setText(amount);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        return ChangeFlow.message(null);
    }

    @Test
    public void lowerAmountIsTriedAndSubmitted() {
        AccessoryRiskLowCoverageRenewalActivity screen = open();
        AccessoryRiskCopiesChange change = copiesChange(screen);
        change.amntOrMultInput.setText("30000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        final AccessoryRiskCopiesChangeVerify verify = ChangeFlow.showing(screen, AccessoryRiskCopiesChangeVerify.class);
        // The verify page fills in after it is shown, so the wait is for the typed amount to
        // appear there before 提 交 is tapped.
        ChangeFlow.waitFor(() -> ChangeFlow.texts(verify.getView()).contains("30000"));
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        assertEquals("操作成功", ChangeFlow.message(null));
    }

    /** The new amount must be a positive whole number and not above the rider's old one. */
    @Test
    public void amountMustBePositiveAndNotAboveTheOldOne() {
        AccessoryRiskLowCoverageRenewalActivity screen = open();
        AccessoryRiskCopiesChange change = copiesChange(screen);
        assertEquals("请您录入续保保额/分数！", next(screen, change, ""));
        // confirm is called between attempts so the next call to next reads the message of its own
        // attempt.
        ChangeFlow.confirm();
        assertTrue(next(screen, change, "0").contains("请录入一个正数"));
        ChangeFlow.confirm();
        assertTrue(next(screen, change, "-5").contains("请录入一个正数"));
        ChangeFlow.confirm();
        // 50001 is one above 50000, which the last step accepts, so the upper bound is inclusive
        // of the old amount.
        assertEquals("示例附加意外伤害保险(R101) 的续保保额/份数不能高于原保额/份数", next(screen, change, "50001"));
        ChangeFlow.confirm();
        change.amntOrMultInput.setText("50000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        ChangeFlow.showing(screen, AccessoryRiskCopiesChangeVerify.class);
    }
}
