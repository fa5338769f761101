/*
 * Runs the withdrawal flow that shiftOut starts, through card choice, amount, SMS code and PIN,
 * and checks the server's answer, then checks that setLog turns off writing to the SDK log file.
 * Both withdrawal tests share overdrawnWithdrawal, which first makes a code request that is
 * refused.
 */
package com.dalrotia.xinhuapay.cert;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.ui.ShiftInPage;
import com.dalrotia.xinhuapay.ui.ShiftSelectCardPage;
import com.dalrotia.xinhuapay.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The SDK's calls the app doesn't use: shiftOut (no certificate check: init ran at login) and setLog. */
@RunWith(RobolectricTestRunner.class)
public class ShiftAndLogTest {
    private Activity host;

    @Before
    public void setUp() {
        PayFlow.start();
        host = host();
    }

    @After
    public void tearDown() {
        // Logging is switched back on after each test, since setLog(false) in one test would
        // otherwise stay in force for later ones.
        PaySdk.setLog(true);
    }

    @Test
    public void withdrawalIsAnsweredUnpaid() {
        ShiftInPage shift = overdrawnWithdrawal();
        type(shift, "pay_shift_etMoney", "20");
        click(shift, "pay_shift_btnGetCode");
        waitFor(() -> !view(shift, "pay_shift_btnGetCode").isEnabled());
        type(shift, "pay_shift_etMobileCode", SMS_CODE);
        typePin(shift, "pay_shift_etPwd", PIN);
        click(shift, "pay_shift_btnok");
        // The answer is unpaid because PayFlow.start set billing to NOT_PAID.
        assertEquals("提现失败:提现未完成：银行未付款", dialog());
    }

    /** Opens 提现 on the first card and asks a code for more than the balance, which is refused. */
    private ShiftInPage overdrawnWithdrawal() {
        PaySdk.init(host, new PayUserInfo());
        // Only the key's presence is awaited, not a particular version.
        waitFor(() -> host.getSharedPreferences("pay", Context.MODE_PRIVATE).contains("version"));
        PaySdk.shiftOut(host, ACCT_ID, new Results());
        ShiftSelectCardPage select = next(ShiftSelectCardPage.class);
        ListView cards = view(select, "pay_shift_select_card_lv");
        waitFor(() -> cards.getAdapter() != null);
        // A null view is enough for performItemClick to report position 0 to the list's listener.
        cards.performItemClick(null, 0, 0);
        ShiftInPage shift = next(ShiftInPage.class);
        type(shift, "pay_shift_etMoney", "200");
        click(shift, "pay_shift_btnGetCode");
        assertEquals("提现失败:超过可用余额", dialog());
        // Closing the refusal dialog leaves the same page open for the caller's next input.
        confirmDialog();
        return shift;
    }

    /** A code refused for the amount leaves no order: confirming anyway asks for the code. */
    @Test
    public void withdrawalWithoutACodeAsksForIt() {
        ShiftInPage shift = overdrawnWithdrawal();
        type(shift, "pay_shift_etMobileCode", SMS_CODE);
        typePin(shift, "pay_shift_etPwd", PIN);
        click(shift, "pay_shift_btnok");
        assertEquals("提现失败:请获取短信验证码", dialog());
    }

    @Test
    public void setLogSwitchesTheSdkLogFile() throws Exception {
        // The file is read only after both calls; if nothing had been written it would be missing
        // and readAllBytes would throw.
        File log = new File(FileUtil.getRootPath() + "paysdk.log");
        PaySdk.shiftIn(host, ACCT_ID, "ORD20240101000007", new Results());
        PaySdk.setLog(false);
        PaySdk.shiftOut(host, ACCT_ID, new Results());
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        // shiftIn was logged while logging was on; nothing about shiftOut may appear after
        // setLog(false).
        assertTrue(text.contains("shiftIn：acctID=1001   merOrderId=ORD20240101000007"));
        assertFalse(text.contains("shiftOut"));
    }
}
