/*
 * Walks the payment SDK's account pages as a user does: opening the account, binding a card by SMS
 * code or on a bank's own web page, unbinding with the pay password, the quota list, orders and a
 * recharge. Pages come from next, which checks the class each step starts, and assertions read
 * on-screen text or the dialog's "title:message". The callback given to accountInfo must stay
 * empty until the account page closes.
 */
package com.dalrotia.xinhuapay.ui;

import static com.dalrotia.xinhuapay.PayFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrotia.xinhuapay.PayFlow;
import com.dalrotia.xinhuapay.cert.PaySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    @Before
    public void setUp() {
        PayFlow.start();
    }

    private static String text(android.app.Activity page, String id) {
        return ((TextView) view(page, id)).getText().toString();
    }

    private static AccountInfoPage accountInfo(Results pending) {
        // A fresh host activity on each call, so every page chain begins from a new caller.
        PaySdk.accountInfo(host(), ACCT_ID, pending);
        AccountInfoPage info = next(AccountInfoPage.class);
        // The page loads asynchronously; tests read it only after its response field is set.
        waitFor(() -> info.accountInfoResponse != null);
        return info;
    }

    /** Picks the bank in the add-card popup and types the card number key by key. */
    private static void enterCard(AddCardPage add, int bank, String cardNo) {
        // The bank field's listener is set later than the page itself, and click() fails on a view
        // without one.
        waitFor(() -> view(add, "pay_add_card_etBank").hasOnClickListeners());
        click(add, "pay_add_card_etBank");
        // The bank list lives in the latest popup window, not in the page; position and id are
        // both the bank index.
        ListView banks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(id("pay_window_card_item_lv"));
        banks.performItemClick(null, bank, bank);
        EditText number = view(add, "pay_add_card_etNumber");
        // Appended one digit at a time, as typed, so the page's formatting acts on each change: 19
        // digits show as four groups of four and one of three.
        for (char c : cardNo.toCharArray()) number.append(String.valueOf(c));
    }

    @Test
    public void accountInfoBindsACardThroughMobileAuthAndReportsOnClose() {
        Results pending = new Results();
        AccountInfoPage info = accountInfo(pending);
        assertEquals("张三", text(info, "pay_client_account_info_name"));
        assertEquals("100.00", text(info, "pay_client_account_info_money"));
        assertEquals(View.VISIBLE, view(info, "pay_client_account_info_btnRemoteAuth").getVisibility());

        click(info, "pay_client_account_info_bindCard");
        BindCardPage bind = next(BindCardPage.class);
        // Once the progress dialog closes, the list holds the single card the account starts with.
        waitFor(() -> !bind.progressDialog.isShowing());
        assertEquals(1, ((ListView) view(bind, "pay_bind_card_lv")).getAdapter().getCount());
        click(bind, "pay_bind_card_btnAdd");
        AddCardPage add = next(AddCardPage.class);
        enterCard(add, 0, "6222021234567890123");
        assertEquals("工商银行", text(add, "pay_add_card_etBank"));
        assertEquals("6222 0212 3456 7890 123", text(add, "pay_add_card_etNumber"));
        click(add, "pay_add_card_btnNext");

        MobileAuthPage auth = next(MobileAuthPage.class);
        type(auth, "pay_mobile_auth_etMobile", "13800138000");
        click(auth, "pay_mobile_auth_btnGetCode");
        // Waits for the page to store the order id from the code request before the code is
        // entered.
        waitFor(() -> auth.merOrderId != null);
        type(auth, "pay_mobile_auth_etMobileCode", SMS_CODE);
        click(auth, "pay_mobile_auth_btnOk");
        assertEquals(":银行卡绑定成功", dialog());
        confirmDialog();
        // Confirming finishes the auth and add pages but keeps the card list, and nothing has
        // reached the caller's callback yet.
        assertTrue(auth.isFinishing() && add.isFinishing());
        assertTrue(!bind.isFinishing() && pending.got.isEmpty());

        // A new bind page given only the account id queries again; the list must now hold the new
        // card as well as the old one.
        BindCardPage again = Robolectric.buildActivity(BindCardPage.class,
                new Intent().putExtra("acctID", ACCT_ID)).setup().get();
        waitFor(() -> again.queryResponse.acctID == ACCT_ID);
        assertEquals(2, again.queryResponse.cardList.size());

        // Leaving the account page is what reports to the caller: one result, with code 0.
        info.onBackPressed();
        assertEquals(1, pending.got.size());
        assertEquals(0, pending.got.get(0).code);
    }

    /** Opened with an account id only: after its query fails, 添加 still names that account. */
    @Test
    public void addCardAfterAFailedQueryPassesTheAccountId() {
        // Account 1002 is unknown to the server, so the query fails with a dialog.
        BindCardPage bind = Robolectric.buildActivity(BindCardPage.class,
                new Intent().putExtra("acctID", 1002)).setup().get();
        assertEquals("账户信息获取失败:账户不存在", dialog());
        click(bind, "pay_bind_card_btnAdd");
        // Taken straight from the queue rather than through next, since only the intent's extra is
        // checked.
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1002, add.getIntExtra("acctID", 0));
    }

    private static String completeBankPage(String aimUrl) throws Exception {
        // Fetches the bank page over HTTP as the WebView would, and checks that it holds the
        // confirm form.
        HttpURLConnection page = (HttpURLConnection) new URL(aimUrl).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(html.contains("action=\"confirm\""));
        // Takes everything after "accreditId=", so that parameter must come last in the URL.
        String accreditId = aimUrl.substring(aimUrl.indexOf("accreditId=") + "accreditId=".length());
        // Swaps the page path and query for the confirm path: .../bank/page?accreditId=A1 becomes
        // .../bank/confirm, posted with body accreditId=A1.
        HttpURLConnection form = (HttpURLConnection) new URL(aimUrl.replace("bank/page?accreditId=" + accreditId, "bank/confirm")).openConnection();
        // Redirects are not followed, so the 302 and its Location, the result URL, can be read.
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        OutputStream out = form.getOutputStream();
        out.write(("accreditId=" + accreditId).getBytes("UTF-8"));
        out.close();
        assertEquals(302, form.getResponseCode());
        return form.getHeaderField("Location");
    }

    /** A bank that binds on its own web page: the page's end at the result URL finishes the bind. */
    @Test
    public void bankPageBindFinishesAtTheResultUrl() throws Exception {
        click(accountInfo(new Results()), "pay_client_account_info_bindCard");
        click(next(BindCardPage.class), "pay_bind_card_btnAdd");
        AddCardPage add = next(AddCardPage.class);
        enterCard(add, 1, "6217001234567890");
        click(add, "pay_add_card_btnNext");
        // Bank index 1 leads to JumpCCBPage and its WebView instead of MobileAuthPage.
        JumpCCBPage jump = next(JumpCCBPage.class);
        WebView web = view(jump, "pay_jump_ccb_wv_addCCBCard");
        // The URL the WebView loaded is the bank page that completeBankPage fills in.
        String aimUrl = shadowOf(web).getLastLoadedUrl();

        // Finishing before the bank page is done must fail.
        jump.finishView.performClick();
        assertEquals("银行卡绑定失败:银行页面的业务尚未办理完成", dialog());
        confirmDialog();

        String result = completeBankPage(aimUrl);
        assertTrue(result.contains("IcbcFrontend/icbcResultReceive"));
        // Hands the redirect target to the page's WebViewClient as if the WebView had navigated
        // there, which ends the bind.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, result);
        assertEquals(":银行卡绑定成功", dialog());
    }

    /** Opens 银行卡 from the account and taps the first card's 解绑. */
    private UnbindCardPage unbindFirstCard() {
        click(accountInfo(new Results()), "pay_client_account_info_bindCard");
        BindCardPage bind = next(BindCardPage.class);
        waitFor(() -> !bind.progressDialog.isShowing());
        ListView cards = view(bind, "pay_bind_card_lv");
        // The unbind button sits on an item view built straight from the adapter; clicking it
        // still starts the unbind page.
        cards.getAdapter().getView(0, null, cards).findViewById(id("pay_item_bind_card_btnUnbind")).performClick();
        UnbindCardPage unbind = next(UnbindCardPage.class);
        return unbind;
    }

    @Test
    public void unbindNeedsThePayPassword() {
        UnbindCardPage unbind = unbindFirstCard();
        typePin(unbind, "pay_unbindcard_etPwd", "975310");
        click(unbind, "pay_unbind_card_btnOk");
        // A wrong PIN fails without leaving the page, so the right one can be tried once the
        // dialog is closed.
        assertEquals("银行卡解绑失败:支付密码错误", dialog());
        confirmDialog();
        typePin(unbind, "pay_unbindcard_etPwd", PIN);
        click(unbind, "pay_unbind_card_btnOk");
        assertEquals(":银行卡解绑成功", dialog());
    }

    /** With its only card unbound, the account's 充值 限额说明 opens on an empty list. */
    @Test
    public void quotaOfAnAccountWithoutCards() {
        UnbindCardPage unbind = unbindFirstCard();
        typePin(unbind, "pay_unbindcard_etPwd", PIN);
        click(unbind, "pay_unbind_card_btnOk");
        assertEquals(":银行卡解绑成功", dialog());
        confirmDialog();

        // After the unbind, the quota page is reached through the recharge path's card selection
        // page via pay_title_right_tvQuotaDeclare.
        click(accountInfo(new Results()), "pay_client_account_info_btnIn");
        click(next(ShiftSelectCardPage.class), "pay_title_right_tvQuotaDeclare");
        QuotaDeclarePage quota = next(QuotaDeclarePage.class);
        assertEquals(0, ((ListView) view(quota, "pay_quota_declare_lv")).getAdapter().getCount());
    }

    @Test
    public void ordersListAndDetail() {
        AccountInfoPage info = accountInfo(new Results());
        click(info, "pay_account_info_incomeDetial");
        OrderPayListPage orders = next(OrderPayListPage.class);
        ListView list = view(orders, "pay_all_order_lv");
        waitFor(() -> list.getAdapter() != null);
        // The account has two orders; the first one opens its detail.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        InComeExpensesDetailPage detail = next(InComeExpensesDetailPage.class);
        assertEquals("2015-01-01 10:30:00", text(detail, "pay_income_expenses_detail_goodsTime"));
        // The card number is PayFlow.CARD masked: its first ten and last four digits with five
        // asterisks between.
        assertEquals("6222020200*****3445", text(detail, "pay_income_expenses_detail_cardNum"));
    }

    /** Recharge from the account page moves money from a card: the billing stand-in answers unpaid. */
    @Test
    public void rechargeIsAnsweredUnpaid() {
        AccountInfoPage info = accountInfo(new Results());
        click(info, "pay_client_account_info_btnIn");
        ShiftSelectCardPage select = next(ShiftSelectCardPage.class);
        ((ListView) view(select, "pay_shift_select_card_lv")).performItemClick(null, 0, 0);
        ShiftInPage shift = next(ShiftInPage.class);
        type(shift, "pay_shift_etMoney", "50");
        click(shift, "pay_shift_btnGetCode");
        // Waits for the code response before the code is entered.
        waitFor(() -> shift.mobileCodeResponse != null);
        type(shift, "pay_shift_etMobileCode", SMS_CODE);
        typePin(shift, "pay_shift_etPwd", PIN);
        click(shift, "pay_shift_btnok");
        // Unpaid because PayFlow.start set billing to NOT_PAID.
        assertEquals("充值失败:充值未完成：银行卡扣款未支付", dialog());
    }
}
