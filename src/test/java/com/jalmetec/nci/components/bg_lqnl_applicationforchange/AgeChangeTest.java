/*
 * Robolectric test of the payout-age change for policy 1000000001. The AgeChange step offers three
 * ages in its spinner; choosing one and tapping 下一步 opens AgeChangeSubmit, which shows the trial
 * for that age. After the submit the screen finishes, and opening it again shows the new age and
 * amount as the policy's current ones.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 领取年龄变更: the age spinner from the comma lists, the trial for the chosen age, submit, reopen. */
@RunWith(RobolectricTestRunner.class)
public class AgeChangeTest {
    @Test
    public void chosenAgeIsTriedThenSubmittedOnce() {
        TabActivity tabs = ChangeFlow.loggedIn();
        AgeChangeActivity screen = ChangeFlow.open(tabs, "7104", null, AgeChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final AgeChange change = ChangeFlow.showing(screen, AgeChange.class);
        ChangeFlow.waitFor(() -> change.getView().findViewById(R.id.select_account_institution) != null);
        Spinner ages = (Spinner) change.getView().findViewById(R.id.select_account_institution);
        assertEquals(3, ages.getAdapter().getCount());
        // The third entry is the one whose trial shows 65岁 with 14600.00.
        ages.setSelection(2);
        ChangeFlow.idle();
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        final AgeChangeSubmit submit = ChangeFlow.showing(screen, AgeChangeSubmit.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(submit.getView()).contains("14600.00"));
        assertTrue(ChangeFlow.texts(submit.getView()).contains("65岁"));
        Button send = ChangeFlow.button(screen, "提 交");
        ChangeFlow.tap(send);
        // After one tap the button is no longer clickable, so the change cannot be sent twice.
        assertFalse(send.isClickable());
        assertEquals("操作成功", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // Confirming the success message closes the screen.
        assertTrue(screen.isFinishing());

        // reopened, the policy's age is 65 and its amount the trial's for 65
        screen = ChangeFlow.open(tabs, "7104", null, AgeChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final AgeChange again = ChangeFlow.showing(screen, AgeChange.class);
        ChangeFlow.waitFor(() -> again.getView().findViewById(R.id.select_account_institution) != null);
        ((Spinner) again.getView().findViewById(R.id.select_account_institution)).setSelection(0);
        // The first entry gives a different trial, 9800.00; waiting for it shows the page has
        // loaded, and the 65岁 and 14600.00 still present are the policy's values saved by the
        // first submit.
        ChangeFlow.idle();
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        final AgeChangeSubmit before = ChangeFlow.showing(screen, AgeChangeSubmit.class);
        ChangeFlow.waitFor(() -> ChangeFlow.texts(before.getView()).contains("9800.00"));
        String shown = ChangeFlow.texts(before.getView());
        assertTrue(shown, shown.contains("65岁") && shown.contains("14600.00"));
    }
}
