/*
 * Runs the gold-coin mall end to end against TestServer. Each test opens the mall in one of two
 * ways: through the sign-in launcher, or as module 63. It then waits for the mall's first answer
 * and follows a single path through the fragments that GoldMallActivity swaps in: exchange, draw,
 * seckill, countdown display or task claim. A one-element host array carries the started activity
 * out of the open helper. Tests use it to look up the fragment being shown and to pop the back
 * stack. setUp clears the static active flags of both address forms before each test.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.sy_home_pager.GoldMallLauncher;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** 金币商城 (module 63): sign-in, exchange and draw to the address form, seckill, tasks, my prizes. */
@RunWith(RobolectricTestRunner.class)
public class GoldMallTest {
    /**
     * The logged-in tab screen, made fresh for every test; both launch paths start
     * GoldMallActivity from it.
     */
    private TabActivity tabs;

    @Before
    public void setUp() {
        tabs = ChangeFlow.loggedIn();
        // active is static and so outlives a test. Resetting it here means that when a test
        // asserts true, only that test's own address form can have set it.
        LotteryRecieverAddress.active = false;
        KillReceiverAddress.active = false;
    }

    /** The mall as module 63 opens it, its attendanceForDay answered. */
    private GoldMall open(boolean signIn, GoldMallActivity[] host) {
        // signIn picks the sign-in launcher, whose sign-in success dialog the first test reads,
        // over a plain launch of module 63.
        if (signIn) {
            GoldMallLauncher.sign(tabs);
        } else {
            ModuleLauncher.launchActivity(tabs, "63");
        }
        // Launching is asynchronous. The next started intent is peeked, not consumed, so
        // ChangeFlow.started can still build GoldMallActivity from it.
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        host[0] = ChangeFlow.started(tabs, GoldMallActivity.class);
        GoldMall mall = ChangeFlow.showing(host[0], GoldMall.class);
        // Gold counts, prize lists and views are read only after this field is set, because they
        // come from the same first answer.
        TestServer.waitFor(() -> mall.noticeBuilder != null);
        return mall;
    }

    /**
     * The gold label is a number followed by one trailing character, so cutting the last character
     * leaves an integer: a label of "120" plus one unit character gives 120. An empty or
     * non-numeric label throws NumberFormatException.
     */
    private static int gold(GoldMall mall) {
        String text = mall.goldCountView.getText().toString();
        return Integer.parseInt(text.substring(0, text.length() - 1));
    }

    /**
     * Both address forms, the draw/exchange form and the seckill form, use the same three field
     * ids and the same submit id, so one helper fills either form.
     */
    private static void fillAddress(View form, String name, String mobile, String address) {
        ((TextView) form.findViewById(R.id.edt1)).setText(name);
        ((TextView) form.findViewById(R.id.edt2)).setText(mobile);
        ((TextView) form.findViewById(R.id.edt3)).setText(address);
        ChangeFlow.tap(form.findViewById(R.id.submit_button));
    }

    @Test
    public void signInThenExchangeAPrizeToTheAddressFormAndFindItInMyPrizes() {
        // open fills slot 0, and the test keeps the activity to find later fragments and pop back
        // to the mall.
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(true, host);
        // ChangeFlow.message(null) reads the dialog text and confirm() dismisses it. The page
        // state is checked only after that.
        assertEquals("签到成功，获得5金币", ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(mall.signedToday);
        assertEquals("您已连续签到1天", mall.signDaysView.getText().toString());
        assertEquals("明日签到+10", mall.tomorrowSignView.getText().toString());
        // The sample data puts four prizes on the front grid, one draw page in the pager and one
        // banner, while the full exchange list holds five.
        assertEquals(4, mall.exchangePrizes.size());
        assertEquals(View.VISIBLE, mall.exchangeButton.getVisibility());
        assertEquals(1, mall.pagerViews.size());
        assertEquals(View.VISIBLE, mall.bannerBox.getVisibility());
        assertTrue(mall.marqueeText.getText().toString().startsWith("连续签到金币翻倍"));
        // Gold is read now so the later wait can expect exactly 100 fewer, the price the prize
        // detail shows.
        int before = gold(mall);

        ChangeFlow.tap(mall.exchangeButton);
        GoldExchange more = ChangeFlow.showing(host[0], GoldExchange.class);
        TestServer.waitFor(() -> more.prizes.size() == 5);
        GridView grid = (GridView) more.getView().findViewById(R.id.gridView_goldExchange_more);
        // performItemClick with a null view still reaches the grid's item listener, opening the
        // detail of position 0.
        grid.performItemClick(null, 0, 0);
        LotteryDetail detail = ChangeFlow.showing(host[0], LotteryDetail.class);
        TestServer.waitFor(() -> detail.prizeNameView.getText().length() > 0);
        assertEquals("保温杯", detail.prizeNameView.getText().toString());
        assertEquals("100金币", detail.prizeGoldView.getText().toString());
        ChangeFlow.tap(ChangeFlow.button(host[0], "兑换"));
        assertEquals("恭喜您兑换了保温杯，请填写收货信息", ChangeFlow.message(null));
        ChangeFlow.confirm();

        LotteryRecieverAddress address = ChangeFlow.showing(host[0], LotteryRecieverAddress.class);
        fillAddress(address.getView(), "张三", "13800138000", "北京市朝阳区示例路1号");
        assertEquals("信息保存成功", ChangeFlow.message(null));
        ChangeFlow.confirm();
        ChangeFlow.showing(host[0], GoldExchange.class);
        // Saving the form lands back on the exchange list, and popping one back-stack entry from
        // there returns to the mall.
        host[0].fragmentManager.popBackStackImmediate();
        GoldMall back = ChangeFlow.showing(host[0], GoldMall.class);
        // The mall's goldTotal is updated asynchronously, so the test waits until it equals the
        // earlier value minus 100.
        TestServer.waitFor(() -> back.goldTotal == before - 100);

        ChangeFlow.tap(back.getView().findViewById(R.id.linearLayout_goldMall_prizeEntry));
        MyPrize mine = ChangeFlow.showing(host[0], MyPrize.class);
        TestServer.waitFor(() -> !mine.prizes.isEmpty());
        ListView list = (ListView) mine.getView().findViewById(R.id.prize_list);
        boolean found = false;
        // The rows are scanned, not indexed. found becomes true once any row's joined texts start
        // with the prize name and stays true.
        for (int i = 0; i < mine.prizes.size(); i++) {
            found |= ChangeFlow.texts(list.getAdapter().getView(i, null, list)).startsWith("保温杯|");
        }
        assertTrue(found);
    }

    /** Telephone-bill prizes want their carrier's number; the form checks name, number and address first. */
    @Test
    public void theAddressFormChecksTheCarrierOfEachBillPrize() {
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(false, host);
        // Position 2 of the front grid is prize id 6, and each of the bill messages below names
        // the carrier the current prize id asks for.
        assertEquals("6", mall.exchangePrizes.get(2).getPrizeId());
        GridView grid = (GridView) mall.getView().findViewById(R.id.gridView_goldMall_prizes);
        grid.performItemClick(null, 2, 2);
        LotteryDetail detail = ChangeFlow.showing(host[0], LotteryDetail.class);
        ChangeFlow.tap(ChangeFlow.button(host[0], "兑换"));
        // The exchange confirmation text is not checked here; it is read only so that it can be
        // dismissed.
        ChangeFlow.message(null);
        ChangeFlow.confirm();
        LotteryRecieverAddress address = ChangeFlow.showing(host[0], LotteryRecieverAddress.class);
        // The form validates against this very bean, so changing its id later switches the carrier
        // rule without reopening the form.
        PrizeBean unicomBill = address.prize;
        View form = address.getView();
        // The cases run in order. An 11-character name is refused as longer than 10, and a 7-digit
        // mobile number as malformed. An empty name is refused as incomplete. A well-formed number
        // is refused with a message naming the carrier the prize wants.
        fillAddress(form, "张三张三张三张三张三张", "13012345678", "北京");
        assertEquals("请输入正确的姓名,长度不能大于10", ShadowToast.getTextOfLatestToast());
        fillAddress(form, "张三", "1301234", "北京");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        fillAddress(form, "", "13012345678", "北京");
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        fillAddress(form, "张三", "13800138000", "北京");
        assertEquals("请填写联通号码", ShadowToast.getTextOfLatestToast());
        // Only the prize id changes between these submits, so each message comes from the carrier
        // rule for ids 7 and 10 alone.
        unicomBill.setPrizeId("7");
        fillAddress(form, "张三", "13012345678", "北京");
        assertEquals("请填写移动号码", ShadowToast.getTextOfLatestToast());
        unicomBill.setPrizeId("10");
        fillAddress(form, "张三", "13800138000", "北京");
        assertEquals("请填写电信号码", ShadowToast.getTextOfLatestToast());

        // Back on the form asks before giving the prize up
        host[0].onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("您是否确定放弃奖品", ChangeFlow.message(null));
        // The give-up question is still open and unanswered, so the form stays active.
        assertTrue(LotteryRecieverAddress.active);
    }

    /** A draw costs its gold and wins while the prize lasts; an empty prize answers that nothing was won. */
    @Test
    public void aDrawWinsWhileThePrizeLastsAndSaysSoWhenItIsGone() {
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(false, host);
        // The starting gold is kept so the wait after the losing draw can expect it to drop by the
        // draw's price of 10.
        int before = mall.goldTotal;
        // The pager's only page holds two draws: the right box is the prize that has run out, and
        // the left box still wins.
        ChangeFlow.tap(mall.pagerViews.get(0).findViewById(R.id.linearLayout_goldMall_item_rightBox));
        LotteryDetail empty = ChangeFlow.showing(host[0], LotteryDetail.class);
        TestServer.waitFor(() -> empty.prizeNameView.getText().length() > 0);
        assertEquals("移动电源", empty.prizeNameView.getText().toString());
        // The participant line must match "已有", a whole number, then "人参与了抽奖".
        assertTrue(empty.hideView.getText().toString().matches("已有\\d+人参与了抽奖"));
        ChangeFlow.tap(ChangeFlow.button(host[0], "参与抽奖"));
        assertEquals("很遗憾，您没有抽中奖品", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // The losing draw still costs gold. Back on the mall, the wait expects exactly 10 fewer.
        host[0].fragmentManager.popBackStackImmediate();

        GoldMall again = ChangeFlow.showing(host[0], GoldMall.class);
        TestServer.waitFor(() -> again.goldTotal == before - 10);
        // The left box wins. Confirming the win message opens the address form, which marks itself
        // active.
        ChangeFlow.tap(again.pagerViews.get(0).findViewById(R.id.linearLayout_goldMall_item_leftBox));
        LotteryDetail speaker = ChangeFlow.showing(host[0], LotteryDetail.class);
        ChangeFlow.tap(ChangeFlow.button(host[0], "参与抽奖"));
        assertEquals("恭喜您抽中蓝牙音箱，请填写收货信息", ChangeFlow.message(null));
        ChangeFlow.confirm();
        assertTrue(ChangeFlow.showing(host[0], LotteryRecieverAddress.class) != null);
        assertTrue(LotteryRecieverAddress.active);
    }

    /** The seckill opens when its countdown ends; a win leads to the address form; a second try is refused. */
    @Test
    public void aSeckillWonOnceLeadsToTheAddressFormAndIsRefusedAfterwards() {
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(false, host);
        // The left box of the first banner is the seckill priced 30, and its detail starts with
        // the mall's gold total.
        ChangeFlow.tap(mall.bannerViews.get(0).findViewById(R.id.linearLayout_goldMall_item_leftBox));
        KillDetail kill = ChangeFlow.showing(host[0], KillDetail.class);
        assertEquals(mall.goldTotal, kill.goldTotal);
        // The wait needs all three at once: the price loaded, the countdown at or below zero, and
        // the button made clickable when the countdown ends.
        TestServer.waitFor(() -> kill.prizeGold == 30 && kill.countdownSeconds <= 0 && kill.killButton.isClickable());
        ChangeFlow.tap(kill.killButton);
        // Tapping withdraws clickability at once. The win message arrives later, so the main
        // looper is advanced by 2000 ms before it is read.
        assertFalse(kill.killButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("恭喜您秒杀成功，请填写收货信息", ChangeFlow.message(null));
        ChangeFlow.confirm();
        KillReceiverAddress address = ChangeFlow.showing(host[0], KillReceiverAddress.class);
        fillAddress(address.getView(), "张三", "13800138000", "北京市朝阳区示例路1号");
        assertEquals("信息保存成功", ChangeFlow.message(null));
        ChangeFlow.confirm();

        GoldMall back = ChangeFlow.showing(host[0], GoldMall.class);
        // The mall's banner list is read again only once it holds one view, before its box is
        // tapped a second time.
        TestServer.waitFor(() -> back.bannerViews.size() == 1);
        ChangeFlow.tap(back.bannerViews.get(0).findViewById(R.id.linearLayout_goldMall_item_leftBox));
        KillDetail twice = ChangeFlow.showing(host[0], KillDetail.class);
        // finished marks this seckill as already won, yet the button is clickable, so a tap
        // reaches the refusal message rather than a second win.
        TestServer.waitFor(() -> twice.finished && twice.killButton.isClickable());
        ChangeFlow.tap(twice.killButton);
        assertEquals("您已秒杀过此商品", ChangeFlow.message(null));
    }

    /** The countdowns show hours, minutes and seconds, stop at zero; the seckill button then opens, gold checked first. */
    @Test
    public void countdownsStopAtZeroAndTheSeckillChecksTheGoldFirst() {
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(false, host);
        // The mall's timer is cancelled so that only the messages delivered by hand change the
        // labels. 3725 s is 3600 + 120 + 5, shown as 01:02:05.
        mall.countdownTimer.cancel();
        mall.countdownSeconds = 3725;
        mall.countdownHandler.handleMessage(Message.obtain(null, 1));
        assertEquals("01:02:05", mall.hourView.getText() + ":" + mall.minuteView.getText() + ":" + mall.secondView.getText());
        // At zero the labels read 00:00:00, the lowest value the display shows.
        mall.countdownSeconds = 0;
        mall.countdownHandler.handleMessage(Message.obtain(null, 1));
        assertEquals("00:00:00", mall.hourView.getText() + ":" + mall.minuteView.getText() + ":" + mall.secondView.getText());

        // Gold of 10 is set below the seckill's price of 30, so the tap meets the gold check.
        mall.goldTotal = 10;
        ChangeFlow.tap(mall.bannerViews.get(0).findViewById(R.id.linearLayout_goldMall_item_rightBox));
        KillDetail kill = ChangeFlow.showing(host[0], KillDetail.class);
        TestServer.waitFor(() -> kill.prizeGold == 30);
        // The detail's own timer is cancelled as well; 61 s is 60 + 1, shown as 00:01:01.
        kill.timer.cancel();
        kill.countdownSeconds = 61;
        kill.handler.handleMessage(Message.obtain(null, 1));
        assertEquals("00:01:01", kill.hourView.getText() + ":" + kill.minuteView.getText() + ":" + kill.secondView.getText());
        // The zero-second message makes the button clickable, and tapping it then checks gold
        // before anything else.
        kill.countdownSeconds = 0;
        kill.handler.handleMessage(Message.obtain(null, 1));
        assertTrue(kill.killButton.isClickable());
        ChangeFlow.tap(kill.killButton);
        assertEquals("您的金币数不够，无法参与该奖品的秒杀活动", ChangeFlow.message(null));
    }

    /** A finished task's gold is claimed once from its popup. */
    @Test
    public void aTaskIsClaimedOnceFromItsPopup() {
        GoldMallActivity[] host = new GoldMallActivity[1];
        GoldMall mall = open(false, host);
        ChangeFlow.tap(mall.getView().findViewById(R.id.linearLayout_goldMall_dailyTaskEntry));
        DailyTask tasks = ChangeFlow.showing(host[0], DailyTask.class);
        // The task list is filled asynchronously; three entries mean the full sample list has
        // arrived.
        TestServer.waitFor(() -> tasks.tasks.size() == 3);
        ListView list = (ListView) tasks.getView().findViewById(R.id.listView_goldMall_dailyTask);
        assertEquals("完善个人资料|+20金币|", ChangeFlow.texts(list.getAdapter().getView(2, null, list)));

        // A row click on the finished task opens the popup showing that task's +20.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertTrue(tasks.popupWindow.isShowing());
        assertEquals("+20", ((TextView) tasks.popupWindow.getContentView().findViewById(R.id.textView_dailyTaskPopup_goldNum)).getText().toString());
        ChangeFlow.tap(tasks.claimButton);
        // After the claim, the list entry at index 1 carries isGet "1", and canClaim is cleared on
        // the page.
        TestServer.waitFor(() -> "1".equals(tasks.tasks.get(1).getIsGet()));
        assertFalse(tasks.canClaim);
        // claimed: a second tap sends nothing (the server would refuse it with a dialog)
        Dialog last = ShadowDialog.getLatestDialog();
        ChangeFlow.tap(tasks.claimButton);
        TestServer.waitFor(() -> true);
        // assertSame compares identity, so this fails if the second tap produced any new dialog.
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
