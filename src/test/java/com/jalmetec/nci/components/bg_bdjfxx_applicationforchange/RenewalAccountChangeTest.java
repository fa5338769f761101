/*
 * Robolectric tests of the renewal bank-account change for policy 1000000001. openForm reaches the
 * ChangeInfor step, enter fills it and taps 下一步, and ChangeSubmit asks for the trade password
 * after 提 交. The first test follows a matching account to the policy detail. The second stops at a
 * mismatch and at a wrong password, and the third checks the header back button while an order
 * number is set.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 保单缴费信息变更: the renewal bank account, confirmed with the trade password, then shown in the policy's detail. */
@RunWith(RobolectricTestRunner.class)
public class RenewalAccountChangeTest {
    private TabActivity tabs;
    private RenewalpaymentInforChangeActivity screen;
    private ChangeInfor form;

    private void openForm() {
        tabs = ChangeFlow.loggedIn();
        screen = ChangeFlow.open(tabs, "7102", null, RenewalpaymentInforChangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        form = ChangeFlow.showing(screen, ChangeInfor.class);
        // The account field exists only once the form has loaded, so enter must not run before
        // this wait.
        ChangeFlow.waitFor(() -> form.getView().findViewById(R.id.edittext_huhao) != null);
    }

    private void enter(String account, String again) {
        View view = form.getView();
        ((Spinner) view.findViewById(R.id.spinner_look)).setSelection(3);
        // Position 3 was just chosen; idle lets pending main-looper work, such as the selection
        // callback, run before the account is typed.
        ChangeFlow.idle();
        ((EditText) view.findViewById(R.id.edittext_huhao)).setText(account);
        ((EditText) view.findViewById(R.id.edittext_ques)).setText(again);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
    }

    @Test
    public void newAccountIsConfirmedWithTheTradePassword() {
        openForm();
        enter("6217000010001234567", "6217000010001234567");
        ChangeSubmit submit = ChangeFlow.showing(screen, ChangeSubmit.class);
        assertEquals("中国建设银行", form.bankName);
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        // The password goes into the ChangeSubmit field that 提 交 has just opened.
        ChangeFlow.typePin(submit.passwordInput, ChangeFlow.TRADE_PWD);
        assertEquals("变更成功", ChangeFlow.message(null));

        String shown = ChangeFlow.texts(ChangeFlow.policyDetail(tabs).getView());
        assertTrue(shown, shown.contains("中国建设银行") && shown.contains("6217000010001234567"));
    }

    @Test
    public void accountsThatDifferOrAWrongPasswordGoNoFurther() {
        openForm();
        // The two inputs differ only in the last digit, 7 against 8, which is enough for the
        // refusal.
        enter("6217000010001234567", "6217000010001234568");
        assertEquals("银行帐号不一致", ShadowToast.getTextOfLatestToast());
        enter("6217000010001234567", "6217000010001234567");
        ChangeSubmit submit = ChangeFlow.showing(screen, ChangeSubmit.class);
        ChangeFlow.tap(ChangeFlow.button(screen, "提 交"));
        // Any password other than ChangeFlow.TRADE_PWD, here 654321, must be refused.
        ChangeFlow.typePin(submit.passwordInput, "654321");
        assertEquals("交易密码错误，请重新输入", ChangeFlow.message(null));
    }

    /** Once an order exists the header back, like the back key, stays on the step. */
    @Test
    public void headerBackStaysOnTheStepOnceAnOrderExists() {
        openForm();
        // A non-null order number is what makes the back tap refused; it is cleared straight
        // after, so the static value stays set only for this one tap.
        RenewalpaymentInforChangeActivity.generatedOrderNo = "1";
        ChangeFlow.tap(screen.findViewById(R.id.left_button));
        RenewalpaymentInforChangeActivity.generatedOrderNo = null;
        assertEquals("您已生成订单,不能返回上一步", ShadowToast.getTextOfLatestToast());
        assertTrue(ChangeFlow.top(screen) instanceof ChangeInfor);
    }
}
