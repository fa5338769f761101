package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import static org.junit.Assert.assertEquals;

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
        assertEquals("13800138000", mobile.getText().toString());
        mobile.setText("1380013");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13900139000");
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));

        TelchangeSubmit submit = ChangeFlow.showing(screen, TelchangeSubmit.class);
        ChangeFlow.tap(ChangeFlow.button(screen, "下一步"));
        ChangeFlow.typePin(submit.passwordInput, ChangeFlow.TRADE_PWD);
        assertEquals("变更成功", ChangeFlow.message(null));
    }
}
