/*
 * Robolectric tests of the policy holder's phone change. TelchangeInfor checks the new mobile, and
 * TelchangeSubmit takes the trade password after 下一步. The header back button is checked while an
 * order number is set.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jalmetec.nci.R;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 投保人电话变更: the new mobile, confirmed with the trade password. */
@RunWith(RobolectricTestRunner.class)
public class TelChangeTest {
    @Test
    public void newMobileIsChangedWithTheTradePassword() {
        ApplicationTelchangeActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "7107", null, ApplicationTelchangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        final TelchangeInfor infor = ChangeFlow.showing(screen, TelchangeInfor.class);
        ChangeFlow.waitFor(() -> infor.getView().findViewById(R.id.item_input) != null);
        EditText mobile = (EditText) infor.getView().findViewById(R.id.item_input);
        // The field starts with the current mobile.
        assertEquals("13800138000", mobile.getText().toString());
        // Seven digits are refused with a toast and the step stays on TelchangeInfor.
        mobile.setText("1380013");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900139000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        TelchangeSubmit submit = ChangeFlow.showing(screen, TelchangeSubmit.class);
        // On this page 下一步 opens the password entry that the typed trade password answers.
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        ChangeFlow.typePin(submit.passwordInput, ChangeFlow.TRADE_PWD);
        assertEquals("变更成功", ChangeFlow.message(null));
    }

    /** Once an order exists the header back, like the back key, stays on the step. */
    @Test
    public void headerBackStaysOnTheStepOnceAnOrderExists() {
        ApplicationTelchangeActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "7107", null, ApplicationTelchangeActivity.class);
        ChangeFlow.pickPolicy(screen, "1000000001");
        ChangeFlow.showing(screen, TelchangeInfor.class);
        // Set only for the back tap and cleared right after, since this static field decides
        // whether back is refused.
        ApplicationTelchangeActivity.generatedOrderNo = "1";
        ChangeFlow.tap(screen.findViewById(R.id.left_button));
        ApplicationTelchangeActivity.generatedOrderNo = null;
        assertEquals("您已生成订单,不能返回上一步", ShadowToast.getTextOfLatestToast());
        assertTrue(ChangeFlow.top(screen) instanceof TelchangeInfor);
    }
}
