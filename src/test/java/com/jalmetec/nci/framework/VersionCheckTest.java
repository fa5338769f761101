/*
 * Robolectric tests of the version check run by SyncService and the update dialog that follows on
 * the tab screen. Before each test the server is started and the network is set to mobile. The
 * offer helper lowers the installed version so the server's answer becomes an optional or a forced
 * update, and checks the flag the sync stores in preferences. The tests then reach the tab screen
 * and check the dialog: put off, refused when forced, or used to install a package already on
 * storage over WiFi.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.service.SyncService;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;

/** The version check each screen runs at its start: no update, an optional one, a forced one. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Before
    public void start() {
        TestServer.start();
        // Mobile data by default, so no test starts from WiFi unless it switches.
        network(false);
    }

    /** Robolectric's own network entries have no type names; these are named as a device's are. */
    private static void network(boolean wifi) {
        // Both entries are set each time, so exactly one of WiFi and mobile is connected.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info(ConnectivityManager.TYPE_WIFI, "WIFI", wifi));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info(ConnectivityManager.TYPE_MOBILE, "MOBILE", !wifi));
    }

    private static NetworkInfo info(int type, String name, boolean connected) {
        // Available and connected follow the same flag, and the state is CONNECTED or DISCONNECTED
        // to match it.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        // The type name is private to NetworkInfo, so it is set by reflection.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** The server offers an update to an older version (0.9 optional, 0.8 forced); the sync writes it down. */
    private static void offer(String forced) {
        Context app = RuntimeEnvironment.getApplication();
        // Forced "1" lowers the installed version to 0.8, anything else to 0.9, and the server's
        // answer then differs.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName =
                "1".equals(forced) ? "0.8" : "0.9";
        SyncService.checkVersion(app);
        // The sync stores the forced flag under "forcedUpdating" in "userprefs"; the check proves
        // the version check ran and read the offer.
        assertEquals(forced, app.getSharedPreferences("userprefs", Context.MODE_PRIVATE).getString("forcedUpdating", null));
    }

    /** The update dialog among those shown (the home page may show its request spinner too). */
    private static Dialog updateDialog() {
        // Only a dialog titled 软件更新 counts; any other shown dialog is skipped, and null means no
        // update dialog showed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView title = (TextView) d.findViewById(R.id.message_dialog_title);
            if (title != null && "软件更新".equals(title.getText().toString())) {
                return d;
            }
        }
        return null;
    }

    private static Button button(Dialog dialog, int id) {
        return (Button) dialog.findViewById(id);
    }

    @Test
    public void noUpdateOffered() {
        // The installed version is left as it is, so the check finds nothing to offer.
        SyncService.checkVersion(RuntimeEnvironment.getApplication());
        TabActivity tabs = StartTest.toTabScreen();
        assertNull(updateDialog());
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void optionalUpdateCanBePutOff() {
        offer("0");
        TabActivity tabs = StartTest.toTabScreen();
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        // Putting off an optional update closes the dialog and leaves the screen running.
        button(dialog, R.id.message_dialog_negative_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(tabs.isFinishing());
    }

    @Test
    public void forcedUpdateRefusedLeavesTheApp() {
        offer("1");
        TabActivity tabs = StartTest.toTabScreen();
        Dialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        // Refusing a forced update finishes the tab screen, so the app cannot be used on the old
        // version.
        button(dialog, R.id.message_dialog_negative_button).performClick();
        assertTrue(tabs.isFinishing());
    }

    /** On WiFi, a package already downloaded for the offered version is installed from the dialog. */
    @Test
    public void downloadedPackageIsInstalled() throws IOException {
        offer("0");
        network(true);
        // The package file is created empty on external storage before the tab screen starts, so
        // it is there when the dialog is acted on.
        File apk = new File(Environment.getExternalStorageDirectory(), "2.0.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        TabActivity tabs = StartTest.toTabScreen();
        // This dialog is read from tabs.dialog rather than through updateDialog.
        button(tabs.dialog, R.id.message_dialog_positive_button).performClick();
        // Installing starts a view intent with the package archive type, and the tab screen
        // finishes after it.
        Intent install = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(tabs.isFinishing());
    }
}
