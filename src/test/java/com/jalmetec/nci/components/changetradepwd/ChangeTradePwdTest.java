/*
 * Tests the trade password screen of module 10019. A confirm entry that differs from the first
 * (123465 against ChangeFlow.TRADE_PWD) gives a mismatch toast, and matching digits give a success
 * message whose confirmation finishes the screen.
 */
package com.jalmetec.nci.components.changetradepwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 设置交易密码 (module 10019): six digits twice on the safe keyboard. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTradePwdTest {
    @Test
    public void sameSixDigitsTwiceSetTheTradePassword() {
        ChangeTradePwdActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "10019", null, ChangeTradePwdActivity.class);
        ChangeFlow.typePin(screen.firstPwdInput, ChangeFlow.TRADE_PWD);
        ChangeFlow.typePin(screen.confirmPwdInput, "123465");
        ChangeFlow.tap(screen.findViewById(com.jalmetec.nci.R.id.contact4));
        assertEquals("两次交易密码不相同", ShadowToast.getTextOfLatestToast());

        // Only the confirm input is retyped; the first input keeps the digits typed at the start.
        ChangeFlow.typePin(screen.confirmPwdInput, ChangeFlow.TRADE_PWD);
        ChangeFlow.tap(screen.findViewById(com.jalmetec.nci.R.id.contact4));
        assertEquals("交易密码设置成功", ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(screen.isFinishing());
    }
}
