/*
 * Robolectric test of the payout-form change for policy 1000000001, from cash to a bank transfer.
 * The InsuredGetStyleChangeDetail step checks its bank spinner and the two account fields on each
 * tap of next_step_button, and on failure shows a toast and stays put. Once both pass,
 * InsuredGetStyleChangeSubmit shows the chosen bank and submits. Reopening then shows the new form
 * and bank.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.BankItem;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 领取形式变更: payouts to a bank account; a bank must be chosen and the account typed twice; reopened, it shows. */
@RunWith(RobolectricTestRunner.class)
public class GetStyleChangeTest {
    @Test
    public void bankAccountIsCheckedThenSubmitted() {
        TabActivity tabs = ChangeFlow.loggedIn();
        ReceivechangeActivity screen = ChangeFlow.open(tabs, "7106", null, ReceivechangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final View detail = ChangeFlow.showing(screen, InsuredGetStyleChangeDetail.class).getView();
        TextView form = (TextView) detail.findViewById(R.id.receivechange_getform_name);
        // The form name is filled after loading, so it is awaited before the first check.
        ChangeFlow.waitFor(() -> form.getText().length() > 0);
        assertEquals("现金领取", form.getText().toString());
        Spinner banks = (Spinner) detail.findViewById(R.id.receivechange_bank_spinner);
        // The spinner starts on the policy's current bank, 中国工商银行.
        assertEquals("中国工商银行", ((com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.BankItem) banks.getSelectedItem()).getCodeName());

        // Position 0 counts as no bank chosen, so next is refused with 请选择开户银行.
        banks.setSelection(0);
        ChangeFlow.idle();
        ChangeFlow.tap(detail.findViewById(R.id.next_step_button));
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        banks.setSelection(2);
        ChangeFlow.idle();
        ((EditText) detail.findViewById(R.id.receivechange_account_input)).setText("6228480010001234567");
        ((EditText) detail.findViewById(R.id.receivechange_account_confirm)).setText("6228480010001234576");
        // The confirmation typed above swaps the last two digits, 67 into 76, which is enough to
        // be refused.
        ChangeFlow.tap(detail.findViewById(R.id.next_step_button));
        assertEquals("2次输入的银行账号不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.receivechange_account_confirm)).setText("6228480010001234567");
        ChangeFlow.tap(detail.findViewById(R.id.next_step_button));

        View submit = ChangeFlow.showing(screen, InsuredGetStyleChangeSubmit.class).getView();
        // Position 2 of the spinner is 中国农业银行, which the submit page shows as the new bank.
        assertEquals("中国农业银行", ((TextView) submit.findViewById(R.id.receivechange_new_bank_name)).getText().toString());
        ChangeFlow.tap(submit.findViewById(R.id.next_step_button));
        assertEquals("成功", ChangeFlow.message(null));

        screen = ChangeFlow.open(tabs, "7106", null, ReceivechangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final View again = ChangeFlow.showing(screen, InsuredGetStyleChangeDetail.class).getView();
        ChangeFlow.waitFor(() -> ((TextView) again.findViewById(R.id.receivechange_getform_name)).getText().length() > 0);
        // After the submit the form reads 银行转帐 and the spinner starts on the bank just chosen.
        assertEquals("银行转帐", ((TextView) again.findViewById(R.id.receivechange_getform_name)).getText().toString());
        assertEquals("中国农业银行", ((BankItem) ((Spinner) again.findViewById(R.id.receivechange_bank_spinner)).getSelectedItem()).getCodeName());
    }
}
