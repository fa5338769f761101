/*
 * Robolectric tests of the settings screen, opened the way module 66 is. A bare FragmentActivity
 * initialises the app database, ModuleLauncher starts module 66 from it, and the intent it started
 * is used to build SetActivity. Tests that change a customer's data first register and log in a
 * fresh customer through NewCustomer; the others log in the test server's sample customer. page
 * idles the main looper and returns the fragment now in the main layout, and dialogText reads the
 * newest message dialog's text or null. Server answers come asynchronously, so results are awaited
 * with TestServer.waitFor.
 */
package com.jalmetec.nci.components.sz_set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.advance.AdvanceActivity;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SetActivity settings;

    /** Settings open as module 66 does (the home page's and the account tab's settings button). */
    @Before
    public void openSettings() {
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
        ModuleLauncher.launchActivity(host, "66");
        // The intent taken from the host's shadow is the one ModuleLauncher started, so
        // SetActivity gets the same extras module 66 gives it.
        settings = Robolectric.buildActivity(SetActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private Fragment page() {
        // A click's fragment transaction is posted to the main looper; idling runs it before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return settings.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null both when no dialog has been shown and when the latest dialog has no
        // message_dialog_content view.
        TextView content = dialog == null ? null : (TextView) dialog.findViewById(R.id.message_dialog_content);
        return content == null ? null : content.getText().toString();
    }

    /** Personal information is shown, edited and shown again as the server now holds it. */
    @Test
    public void personalInfoIsShownAndChanged() throws Exception {
        // Each data-changing test uses its own loginId and mobile. Reusing them in another test
        // would meet a customer who is already registered.
        NewCustomer.register("setinfo01", "13900000011", "Abc12345");
        NewCustomer.login("setinfo01", "Abc12345");
        settings.findViewById(R.id.set_personal_info).performClick();
        // The user name text is filled only once the personal-info request answers.
        TestServer.waitFor(() -> "setinfo01".equals(text(R.id.id_tv_userName)));
        assertEquals("13900000011", text(R.id.id_tv_mobile));
        settings.findViewById(R.id.editbutton).performClick();
        assertEquals(Setting_PersonalInfoModify.class, page().getClass());
        ((EditText) settings.findViewById(R.id.id_edit_nickName_m)).setText("小李");
        ((EditText) settings.findViewById(R.id.id_edit_email_m)).setText("li@example.com");
        // qiehuan submits the edit. The screen returns to Setting_PersonalInfo with the server's
        // new values, including the place the edit never touched.
        settings.findViewById(R.id.qiehuan).performClick();
        TestServer.waitFor(() -> page() instanceof Setting_PersonalInfo && "小李".equals(text(R.id.id_tv_nickName)));
        assertEquals("li@example.com", text(R.id.id_tv_email));
        assertEquals("北京市", text(R.id.id_tv_place));
    }

    /** The password changes when the current one is right; the new one logs in. */
    @Test
    public void passwordIsChanged() throws Exception {
        NewCustomer.register("setpwd01", "13900000012", "Abc12345");
        NewCustomer.login("setpwd01", "Abc12345");
        settings.findViewById(R.id.set_modify_password).performClick();
        page();
        ((EditText) settings.findViewById(R.id.modify_old_password)).setText("Abc12345");
        ((EditText) settings.findViewById(R.id.modify_new_password)).setText("New12345");
        ((EditText) settings.findViewById(R.id.modify_confirm_password)).setText("New12345");
        settings.findViewById(R.id.modify_password_submit).performClick();
        // Success is reported in a message dialog, not a toast.
        TestServer.waitFor(() -> "密码修改成功".equals(dialogText()));
        // login returns the ResultCode: 1 shows the old password is now refused, and 0 shows the
        // new one works.
        assertEquals("1", NewCustomer.login("setpwd01", "Abc12345"));
        assertEquals("0", NewCustomer.login("setpwd01", "New12345"));
    }

    /** Feedback goes from the settings list to its own screen and is sent. */
    @Test
    public void feedbackIsSent() {
        TestServer.login();
        settings.findViewById(R.id.set_feedback).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AdvanceActivity.class.getName(), next.getComponent().getClassName());
        // The intent is captured, not run, so the feedback activity is built from it here.
        final AdvanceActivity advance = Robolectric.buildActivity(AdvanceActivity.class, next).setup().get();
        ((EditText) advance.findViewById(R.id.feedback_content)).setText("希望增加夜间模式");
        advance.findViewById(R.id.feedback_submit).performClick();
        TestServer.waitFor(() -> "提交成功!".equals(dialogText()));
    }

    /** What the screens refuse before any request, and what the server refuses. */
    @Test
    public void badInputIsRefused() throws Exception {
        TestServer.login();
        settings.findViewById(R.id.set_modify_password).performClick();
        page();
        ((EditText) settings.findViewById(R.id.modify_old_password)).setText("Wrong123");
        ((EditText) settings.findViewById(R.id.modify_new_password)).setText("New12345");
        ((EditText) settings.findViewById(R.id.modify_confirm_password)).setText("New54321");
        settings.findViewById(R.id.modify_password_submit).performClick();
        // Mismatched new passwords are refused by the screen with a toast before any request, and
        // the null dialog text shows that no server answer followed.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(dialogText());
        ((EditText) settings.findViewById(R.id.modify_confirm_password)).setText("New12345");
        settings.findViewById(R.id.modify_password_submit).performClick();
        // With matching passwords the request is sent, and the server rejects the wrong current
        // password.
        TestServer.waitFor(() -> "原密码错误".equals(dialogText()));
        // The sample customer's password is unchanged, so other tests can still log in with it.
        assertEquals("0", NewCustomer.login(TestServer.LOGIN_ID, TestServer.PASSWORD));

        // Popping returns to the settings list before the personal-info page is opened again.
        settings.fragmentManager.popBackStackImmediate();
        settings.findViewById(R.id.set_personal_info).performClick();
        TestServer.waitFor(() -> TestServer.LOGIN_ID.equals(text(R.id.id_tv_userName)));
        settings.findViewById(R.id.editbutton).performClick();
        page();
        settings.findViewById(R.id.qiehuan).performClick();
        // An unchanged form is refused by the screen at once, so no wait is needed.
        assertEquals("您没有修改任何信息", dialogText());
    }
}
