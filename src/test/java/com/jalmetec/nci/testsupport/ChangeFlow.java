package com.jalmetec.nci.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.bdgl_policyrele.PolicyReleActivity;
import com.jalmetec.nci.components.bdgl_policyrele.PolicyReleInfor;
import com.jalmetec.nci.components.bdgl_policyrele.PolicyReleList;
import com.jalmetec.nci.components.wdbd_policyinforquery.ClassifyPolicyInfoQuery;
import com.jalmetec.nci.components.wdbd_policyinforquery.ClassifyPolicyListView;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQueryActivity;
import com.jalmetec.nci.components.tjcd_addmenu.Menu;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;
import com.misarel.safekeyboard.PasswordEditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Steps the change area's tests share: a logged-in tab screen, a module row opened as the program
 * opens it, the account and home menus' entries tapped, a policy picked from PolicyListView, the
 * trade password typed on the safe keyboard.
 */
public final class ChangeFlow {
    /** The sample customer's trade password (data.json, services.tradePwdPut). */
    public static final String TRADE_PWD = "123456";

    private ChangeFlow() {
    }

    /** The stand-in server, the app started to its tabs, the sample customer logged in. */
    public static TabActivity loggedIn() {
        TestServer.start();
        TabActivity tabs = StartTest.toTabScreen();
        TestServer.login();
        return tabs;
    }

    /** Opens the module row as ModuleLauncher does and starts the Activity it names. */
    public static <T extends Activity> T open(TabActivity tabs, String moduleId, Bundle extras, Class<T> screen) {
        Framework row = ModuleRegistry.findByModuleId(tabs.app.frameworks, moduleId);
        assertNotNull("module " + moduleId, row);
        return start(tabs, row, extras, screen);
    }

    public static <T extends Activity> T start(Activity from, Framework row, Bundle extras, Class<T> screen) {
        if (extras == null) {
            ModuleLauncher.branch(from, row);
        } else {
            ModuleLauncher.branch(from, row, extras);
        }
        idle();
        return started(from, screen);
    }

    /** The Activity the given one started last, created and resumed. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** 我的保单 from the account menu: 理财类, its policy 1000000001, that policy's detail once shown. */
    public static PolicyInforQuery policyDetail(TabActivity tabs) {
        return policyDetail(tabs, 0, "1000000001");
    }

    /** 我的保单 from the account menu: the kind of that row (0 理财类 … 4 其他), its policy, that policy's detail once shown. */
    public static PolicyInforQuery policyDetail(TabActivity tabs, int kind, String contNo) {
        accountMenu(tabs, "我的保单");
        PolicyInforQueryActivity screen = started(tabs, PolicyInforQueryActivity.class);
        final ListView kinds = (ListView) showing(screen, ClassifyPolicyInfoQuery.class).getView().findViewById(R.id.wdbd_classify_list);
        waitFor(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > 0);
        kinds.performItemClick(null, kind, kind);
        idle();
        showing(screen, ClassifyPolicyListView.class);
        pickPolicy(screen, contNo);
        final PolicyInforQuery detail = showing(screen, PolicyInforQuery.class);
        waitFor(() -> texts(detail.getView()).contains("主险信息"));
        return detail;
    }

    /** The insurance tab's summary (its list's header): counts of related policies, changes, claims. */
    public static View insuranceTab(TabActivity tabs) {
        tap(tabs.findViewById(R.id.tab_fifth));
        ListView mine = (ListView) tabs.fragmentManager.findFragmentByTag(AppConfig.bottomBarItems.get(4).getModuleId())
                .getView().findViewById(R.id.lv_my_insurance);
        return mine.getAdapter().getView(0, null, mine);
    }

    /** 保单关联 from the insurance tab's 已关联保单, the customer's first ID document picked: its policies once shown. */
    public static ListView policyRele(TabActivity tabs) {
        tap(insuranceTab(tabs).findViewById(R.id.policy_layout));
        PolicyReleActivity screen = started(tabs, PolicyReleActivity.class);
        final ListView ids = (ListView) showing(screen, PolicyReleInfor.class).getView().findViewById(R.id.policyrele_list);
        waitFor(() -> ids.getAdapter() != null);
        ids.performItemClick(null, 0, 0);
        final ListView rows = (ListView) showing(screen, PolicyReleList.class).getView().findViewById(R.id.policyrele_listview);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > rows.getHeaderViewsCount());
        return rows;
    }

    /** Relates the policy in 保单关联 (see policyRele). */
    public static void relate(TabActivity tabs, String contNo) {
        ListView rows = policyRele(tabs);
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (texts(row).contains(contNo + "|")) tap(row.findViewById(R.id.policyrele_button));
        }
        waitFor(() -> "关联成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The account tab, then the entry of its menu that shows the name. */
    public static void accountMenu(final TabActivity tabs, String name) {
        tabs.findViewById(R.id.tab_fourth).performClick();
        waitFor(() -> tabs.findViewById(R.id.connectGridView) != null);
        tapRow((AdapterView<?>) tabs.findViewById(R.id.connectGridView), name);
    }

    /**
     * The home menu's slot of that name, tapped as a finger does (down, then up); a module not yet on
     * the menu is first picked in 更多精彩, which the "+" slot opens, and so takes that slot.
     */
    public static void homeMenu(TabActivity tabs, String name) {
        Menu menu = (Menu) tabs.fragmentManager.findFragmentByTag("99");
        List<String> names = new ArrayList<String>();
        for (Framework slot : menu.frameworks) {
            names.add(slot.getModuleName());
        }
        int slot = names.indexOf(name);
        if (slot < 0) {
            slot = names.indexOf("更多精彩");
            touch(menu, slot);
            tapRow((AdapterView<?>) tabs.findViewById(R.id.add_menu_list), name);
        }
        touch(menu, slot);
    }

    private static void touch(Menu menu, int slot) {
        View icon = ((AdapterView<?>) menu.getView().findViewById(R.id.grid_view)).getAdapter().getView(slot, null, null)
                .findViewById(R.id.module_icon);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** Taps the row (or grid cell) of the list that shows the text. */
    public static void tapRow(AdapterView<?> list, String text) {
        tapRow(list, text, 0);
    }

    private static void tapRow(AdapterView<?> list, String text, int first) {
        for (int i = first; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Waits for the policy list, then taps the row of the policy. */
    public static void pickPolicy(final FragmentActivity host, String contNo) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = (ListView) host.findViewById(R.id.policyListView);
                return list != null && list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount();
            }
        });
        ListView list = (ListView) host.findViewById(R.id.policyListView);
        tapRow(list, contNo, list.getHeaderViewsCount());
    }

    /** Waits until the fragment on top of the main container is of the given class. */
    public static <T extends Fragment> T showing(final FragmentActivity host, final Class<T> screen) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isInstance(top(host));
            }
        });
        return screen.cast(top(host));
    }

    public static Fragment top(FragmentActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.MainFragmentLayout);
    }

    /** Waits for a new message dialog and answers its text. */
    public static String message(final Dialog before) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof MessageDialog && d != before && d.isShowing();
            }
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_content)).getText().toString();
    }

    /** Taps the positive button of the latest message dialog. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_positive_button).performClick();
        idle();
    }

    /** Types the digits on the safe keyboard that a tap on the field opens, then its OK key. */
    public static void typePin(PasswordEditText field, String pin) {
        long now = SystemClock.uptimeMillis();
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog keyboard = ShadowDialog.getLatestDialog();
        for (char digit : pin.toCharArray()) {
            button(keyboard.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
        keyboard.findViewById(keyboard.getContext().getResources().getIdentifier("bangclepay_keyboard_num_button_ok", "id",
                keyboard.getContext().getPackageName())).performClick();
        idle();
    }

    /** The button showing the text, anywhere under the view. */
    public static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString()) && view.isShown()) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The button with that text on the screen's main container. */
    public static Button button(FragmentActivity host, String text) {
        Button b = button(top(host).getView(), text);
        assertNotNull("no button " + text, b);
        return b;
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** All texts shown under the view, in order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static void waitFor(Callable<Boolean> condition) {
        TestServer.waitFor(condition);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's GPS and network fixes both report this place; then the main looper runs. */
    public static void locateAt(Activity screen, double latitude, double longitude) {
        for (String provider : new String[] { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER }) {
            Location here = new Location(provider);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            here.setTime(System.currentTimeMillis());
            shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        }
        idle();
    }

    /** Two accelerometer readings 150 ms apart (closer ones are dropped), the second a hard jolt. */
    public static void shake(Context context) throws InterruptedException {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Thread.sleep(150);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 9.8f, 0}).build());
        Thread.sleep(150);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {30, -20, 30}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
