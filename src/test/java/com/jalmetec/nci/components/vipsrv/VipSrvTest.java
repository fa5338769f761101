/*
 * Robolectric tests of the VIP services screen. The first test opens module 10021, the VIP card,
 * checks the card number, and follows the card button to VipSrvActivity. There it checks that the
 * customer's level shows one page of middle_line, along with its badges, the toggling service
 * texts, the hotline call and a web link. The second test opens module 52 with an empty bundle
 * directly on the screen and checks the tenth card's text after the ninth one is open.
 */
package com.jalmetec.nci.components.vipsrv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.vipinfo.VipInfo;
import com.jalmetec.nci.components.vipinfo.VipInfoActivity;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 高端客户VIP卡 (its module row) → the card's 高端客户服务 page of the customer's level: the service cards. */
@RunWith(RobolectricTestRunner.class)
public class VipSrvTest {

    @Test
    public void vipCardOpensTheServicesOfItsLevel() {
        VipInfoActivity card = ChangeFlow.open(ChangeFlow.loggedIn(), "10021", null, VipInfoActivity.class);
        VipInfo info = ChangeFlow.showing(card, VipInfo.class);
        assertEquals("会员卡号：VIP0001", ((TextView) info.getView().findViewById(R.id.text_card_no)).getText().toString());
        info.getView().findViewById(R.id.button_vip_card).performClick();
        ChangeFlow.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        VipSrvActivity screen = ChangeFlow.started(card, VipSrvActivity.class);

        // level "1" shows the third page; a card's badge follows the third flag of its type
        ViewGroup pages = (ViewGroup) screen.findViewById(R.id.middle_line);
        // Index 2 is the page expected for level "1", and page 0 must stay hidden.
        View third = pages.getChildAt(2);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals(View.GONE, pages.getChildAt(0).getVisibility());
        // Badges switch between VISIBLE and INVISIBLE, so a hidden badge still keeps its place in
        // the layout.
        assertEquals(View.VISIBLE, third.findViewById(R.id.new_fundstateId2).getVisibility());
        assertEquals(View.INVISIBLE, third.findViewById(R.id.new_SecuritiesstateId60).getVisibility());

        // a card's button opens its text, a second tap closes it
        TextView fund = (TextView) third.findViewById(R.id.new_TextFundhot);
        // The same button toggles its text: VISIBLE after the first tap, GONE after the second.
        ChangeFlow.tap(third.findViewById(R.id.new_BtnFundsection60));
        assertEquals(View.VISIBLE, fund.getVisibility());
        assertTrue(fund.getText().toString().startsWith("7×24小时电话健康咨询"));
        ChangeFlow.tap(third.findViewById(R.id.new_BtnFundsection60));
        assertEquals(View.GONE, fund.getVisibility());

        // the card rows open through the same texts (the 5th row by its fixed id)
        TextView wmc = (TextView) third.findViewById(R.id.new_TextWmchot);
        ChangeFlow.tap(third.findViewById(R.id.new_layoutId_033555));
        assertEquals(View.VISIBLE, wmc.getVisibility());
        assertEquals("预约知名专家门诊，就医更省心。", wmc.getText().toString());
        TextView plan = (TextView) third.findViewById(R.id.new_TextBOCFixedDeposithot);
        // Opening the plan text closes the text that was open, so only one card text shows at a
        // time.
        ChangeFlow.tap(third.findViewById(R.id.new_BtnZHDQ));
        assertEquals(View.GONE, wmc.getVisibility());
        assertEquals("定期回访\b保单检视服务。\n每年一次。", plan.getText().toString());

        // The call button below starts ACTION_CALL, which needs CALL_PHONE, so the permission is
        // granted first.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ChangeFlow.tap(third.findViewById(R.id.new_BtnVipServiceInstruction));
        // callDialog is a field on the screen, so its hotline button is reached without searching
        // the dialogs.
        screen.callDialog.findViewById(R.id.btnMobileHotLine).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        ChangeFlow.tap(third.findViewById(R.id.new_BtnInvestmentReviewGtePromise1));
        assertEquals(WebviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the ninth card's text open, a tap on the tenth card's row opens the tenth card's text. */
    @Test
    public void tenthCardOpensAfterTheNinth() {
        // The empty Bundle opens the services screen directly as module 52, without going through
        // the card screen; this test works on page 0.
        VipSrvActivity screen = ChangeFlow.open(ChangeFlow.loggedIn(), "52", new Bundle(), VipSrvActivity.class);
        View first = ((ViewGroup) screen.findViewById(R.id.middle_line)).getChildAt(0);
        ChangeFlow.tap(first.findViewById(R.id.new_layoutId_033575));
        // The first tap opened the ninth card's text; this tap on the tenth row must switch to the
        // tenth card's own text.
        ChangeFlow.tap(first.findViewById(R.id.new_layoutId_033580));
        TextView tenth = (TextView) first.findViewById(R.id.new_TextMoneySectionhot);
        assertEquals(View.VISIBLE, tenth.getVisibility());
        assertEquals("生日当天送上专属祝福与礼品。", tenth.getText().toString());
    }
}
