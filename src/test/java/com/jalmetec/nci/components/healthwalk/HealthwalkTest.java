/*
 * Tests the walking feature against TestServer after a login in setUp, following
 * Healthwalk_Activity's fragment container as each reply swaps in the next page. open goes to the
 * tab screen and enters 健康行 from its home menu. enter alone re-enters from the tab screen already
 * held, which the first test uses to see state the server kept. current, joinButton, pick and text
 * are small lookups over the fragment in fragmentHealthwalkActivity. Two tests drive custom views
 * directly, with records as their input: GoalProgressView drawn on a Canvas that records its text,
 * and WalkBarChartView laid out in a bare activity to read its width.
 */
package com.jalmetec.nci.components.healthwalk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HealthwalkTest {
    /**
     * Set by open; enter reuses whatever tab screen is held here.
     */
    private TabActivity tabs;
    /**
     * Rebuilt on each enter from the intent the home-menu tap started.
     */
    private Healthwalk_Activity walk;

    @Before
    public void login() {
        TestServer.start();
        TestServer.login();
    }

    /**
     * 健康行 (put on the home menu from 更多精彩): the first profile (checked, then saved), the walk
     * figures, the events tab and an event joined; entered again, the unclaimed prize's address form,
     * checked then sent; the claim is kept, so 健康行 entered once more from the tab screen shows the
     * walk figures.
     */
    @Test
    public void profileWalkFiguresEventAndPrize() {
        open();
        TestServer.waitFor(() -> current() instanceof HealthWalkPersonalInformationFragment);
        View form = current().getView();
        ((EditText) form.findViewById(R.id.fgmt_base_info_editinfo_input)).setText("张三");
        // Confirming before an organisation is picked is refused with a toast, so the form checks
        // its fields itself.
        form.findViewById(R.id.btn_confirm_personal_info).performClick();
        assertEquals("机构不能为空", ShadowToast.getTextOfLatestToast());
        // Position 1 is the first real organisation, since position 0 is the header. Height
        // position 111 reads 170 cm in the field.
        pick(form, R.id.fgmt_base_info_organization_lable, 1);
        pick(form, R.id.fgmt_base_info_hight, 111);
        pick(form, R.id.fgmt_base_info_weight, 36);
        assertEquals("北京分公司", text(form, R.id.fgmt_base_info_organization_lable));
        assertEquals("170 cm", text(form, R.id.fgmt_base_info_hight));
        form.findViewById(R.id.btn_confirm_personal_info).performClick();

        TestServer.waitFor(() -> current() instanceof HealthWalkActionInformationFragment);
        View main = current().getView();
        assertEquals("12.6", text(main, R.id.health_walk_distancetxt));
        assertEquals("756", text(main, R.id.health_walk_autoWalk_calorietxt));
        main.findViewById(R.id.tab_two).performClick();
        // The events tab fills its second event's count after the tab is shown; a non-empty count
        // means the events arrived.
        TestServer.waitFor(() -> text(main, R.id.fragment_healthwalk_action_info_event_count_two).length() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_activity_info).getVisibility());
        main.findViewById(R.id.fragment_healthwalk_action_info_event_info_two).performClick();
        // The join button's listener type serves as its state: EgyptRefreshClickListener before
        // joining and EgyptJoinedToastListener once the join is accepted. The waits thus follow
        // the server's reply and not a label.
        TestServer.waitFor(() -> current() instanceof Healthwalk_walking_egypt
                && shadowOf(joinButton()).getOnClickListener() instanceof EgyptRefreshClickListener);
        // The rank list of the opened event holds 3 rows.
        assertEquals(3, ((ListView) current().getView().findViewById(R.id.healthmanage_walk_rank_list)).getAdapter().getCount());
        joinButton().performClick();
        TestServer.waitFor(() -> shadowOf(joinButton()).getOnClickListener() instanceof EgyptJoinedToastListener);

        open();
        TestServer.waitFor(() -> current() instanceof HealthwalkPrizeFragment);
        HealthwalkPrizeFragment prize = (HealthwalkPrizeFragment) current();
        View address = prize.getView();
        ((EditText) address.findViewById(R.id.delivery_address_name)).setText("张三");
        ((EditText) address.findViewById(R.id.delivery_address_phone)).setText("12345");
        ((EditText) address.findViewById(R.id.delivery_address_address)).setText("朝阳路1号");
        address.findViewById(R.id.delivery_address_submit).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The province spinner has 3 entries.
        assertEquals(3, ((Spinner) address.findViewById(R.id.delivery_address_province)).getAdapter().getCount());
        ((EditText) address.findViewById(R.id.delivery_address_phone)).setText("13800138000");
        address.findViewById(R.id.delivery_address_submit).performClick();
        assertEquals("领奖信息已提交，奖品将尽快寄出", ChangeFlow.message(null));
        ChangeFlow.confirm();
        TestServer.waitFor(() -> current() instanceof HealthWalkActionInformationFragment);

        // Re-enters from the same tab screen without building a new one.
        enter();
        TestServer.waitFor(() -> current() instanceof HealthWalkActionInformationFragment);
    }

    /**
     * 修改个人信息 (设置, then its second row) left with the back key before the walker's profile has
     * come: nothing is saved over the profile, which shows as before when the page opens again.
     */
    @Test
    public void profileLeftBeforeItLoadsStaysAsItWas() {
        // A second login, as lisi01, over the one made in setUp.
        TestServer.login("lisi01");
        open();
        TestServer.waitFor(() -> current() instanceof HealthWalkPersonalInformationFragment);
        View form = current().getView();
        ((EditText) form.findViewById(R.id.fgmt_base_info_editinfo_input)).setText("李四");
        pick(form, R.id.fgmt_base_info_organization_lable, 1);
        pick(form, R.id.fgmt_base_info_hight, 111);
        pick(form, R.id.fgmt_base_info_weight, 36);
        form.findViewById(R.id.btn_confirm_personal_info).performClick();
        TestServer.waitFor(() -> current() instanceof HealthWalkActionInformationFragment);

        // buttonPop leads to the settings page, HealthwalkSetFragment.
        walk.findViewById(R.id.buttonPop).performClick();
        TestServer.waitFor(() -> current() instanceof HealthwalkSetFragment);
        current().getView().findViewById(R.id.relativeLayoutDistanceTarget).performClick();
        // Commits the fragment switch at once, so the back key below arrives while the profile
        // load is still out.
        walk.fragmentManager.executePendingTransactions();
        // onKeyDown is called directly with a back event. Waiting for the dialog to close marks
        // the pending load as given up.
        walk.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        current().getView().findViewById(R.id.relativeLayoutDistanceTarget).performClick();
        TestServer.waitFor(() -> current() instanceof Healthwalk_ModifyInformationFragment
                && !ShadowDialog.getLatestDialog().isShowing());
        // Here the height reads "170cm", without the space the first form shows.
        assertEquals("170cm", text(current().getView(), R.id.textViewHeight));
        assertEquals("北京分公司", text(current().getView(), R.id.textViewOrganization));
    }

    /** The history header shows the chosen day's value, goal and date with ten or fewer records too. */
    @Test
    public void historyHeaderShowsTheChosenDay() {
        GoalProgressView header = new GoalProgressView(RuntimeEnvironment.getApplication(), "10000", "1", 480, 800, null, 0);
        // Index 1 chooses 2 March with 5001 steps, matching the drawn value, the 10000 goal and
        // the date 20240302.
        header.updateThisData(records(3), 1);
        final List<String> texts = new ArrayList<>();
        // Overriding drawText collects every string in drawing order, so the assertion checks both
        // the texts and their order; other drawing still goes to the bitmap.
        header.onDraw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertEquals(Arrays.asList("5001步数", "|10000步数", "20240302"), texts);
    }

    /** The step chart, given more days after it was laid out, widens to hold them. */
    @Test
    public void stepChartWidensForMoreDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WalkBarChartView chart = new WalkBarChartView(activity, "10000", "1", 480, 800, 480, null, 0);
        chart.updateThisData(records(5));
        activity.setContentView(chart);
        ShadowLooper.idleMainLooper();
        // 5 days at 160 each plus 480 − 160 gives 1120.
        assertEquals(5 * 160 + 480 - 160, chart.getWidth());
        // New data after layout; idling lets the requested relayout run.
        chart.updateThisData(records(20));
        ShadowLooper.idleMainLooper();
        // With 20 days each day takes 45, giving 20 × 45 + 435 = 1335, wider than before.
        assertEquals(20 * 45 + 480 - 45, chart.getWidth());
    }

    /** Walk records of 1 to n March 2024, with 5000 + i steps. */
    private static ArrayList<WalkRecord> records(int n) {
        ArrayList<WalkRecord> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            WalkRecord record = new WalkRecord();
            record.setWalkStep(String.valueOf(5000 + i));
            record.setDistance("1");
            record.setCalorie("1");
            // The day is padded to two digits, so i = 0 gives 20240301.
            record.setWalktDate(String.format("202403%02d", i + 1));
            list.add(record);
        }
        return list;
    }

    private void open() {
        tabs = StartTest.toTabScreen();
        enter();
    }

    /** 健康行 from the home menu of the tab screen the app is on. */
    private void enter() {
        ChangeFlow.homeMenu(tabs, "健康行");
        // Builds the activity from the intent the menu tap started, so it gets that intent's
        // extras.
        walk = Robolectric.buildActivity(Healthwalk_Activity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
    }

    private View joinButton() {
        return current().getView().findViewById(R.id.healthmanage_walk_join_button);
    }

    private Fragment current() {
        // Reads whatever fragment now fills the container, so callers read it again after each
        // wait instead of holding one.
        return walk.fragmentManager.findFragmentById(R.id.fragmentHealthwalkActivity);
    }

    /** Opens a picker by its field and taps the item at position (the list's header is position 0). */
    private static void pick(View form, int field, int position) {
        form.findViewById(field).performClick();
        ListView list = (ListView) form.findViewById(R.id.option_list);
        // Passes the adapter's own view for that position, so the item listener receives a real
        // row.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
