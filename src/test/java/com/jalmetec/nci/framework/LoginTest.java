/*
 * Robolectric tests of the login screen opened for a module that needs login. Setup starts the
 * test server, logs out, asks ModuleLauncher for module 16 and builds the login activity from the
 * intent it started. The tests then log in and expect the module's screen, give a wrong password
 * and expect the server's message, or give bad fields and expect local refusals with no request
 * made.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Built fresh in setup for each test from the intent ModuleLauncher started.
     */
    private LoginActicity login;

    /** A module that needs login (16 保单信息, as 一键直达 opens it), opened while logged out, opens the login screen for it. */
    @Before
    public void openLoginScreenForModule() {
        TestServer.start();
        // Logging out first makes module 16 require the login screen, whatever an earlier test
        // left in the session.
        UserSession.getInstance().exitLogin();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The module table must be loaded before ModuleLauncher can look up module 16.
        AppConfig.initDb(host);
        ModuleLauncher.launchActivity(host, "16");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The check on the started intent proves the launcher sent the logged-out user to login
        // instead of the module.
        assertEquals(LoginActicity.class.getName(), intent.getComponent().getClassName());
        login = Robolectric.buildActivity(LoginActicity.class, intent).setup().get();
    }

    /**
     * Fills both fields and taps the login button; which field the account text means depends on
     * the tab selected at the time.
     */
    private void submit(String account, String password) {
        ((EditText) login.findViewById(R.id.accountEditText)).setText(account);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Returns once any of the three outcomes of a login shows: a session, a started screen, or a
     * message dialog. Waiting for just one would hang on the others.
     */
    private void waitForAnswer() {
        TestServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.getInstance().isLogin() || shadowOf(login).getNextStartedActivity() != null
                        || ShadowDialog.getLatestDialog() instanceof com.jalmetec.nci.common.view.MessageDialog;
            }
        });
    }

    @Test
    public void loginWithUserNameOpensTheRequestedModule() {
        submit(TestServer.LOGIN_ID, TestServer.PASSWORD);
        TestServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.getInstance().isLogin();
            }
        });
        assertEquals(TestServer.CID, UserSession.getInstance().getCid());
        assertEquals(TestServer.LOGIN_ID, UserSession.getInstance().getUserName());
        // The next screen is the module the login was opened for, which shows the login screen
        // carried module 16 through.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals("com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQueryActivity", next.getComponent().getClassName());
        // The login screen closes itself after handing over to the module.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit(TestServer.LOGIN_ID, "Wrong123");
        waitForAnswer();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户名或密码错误", ((TextView) dialog.findViewById(R.id.message_dialog_content)).getText().toString());
        assertFalse(UserSession.getInstance().isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void badFieldsAreRefusedBeforeAnyRequest() {
        submit("", TestServer.PASSWORD);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // Four characters are one short of the five-to-twenty rule.
        submit("abcd", TestServer.PASSWORD);
        assertEquals("请输入正确的用户名，用户名为5到20个字符", ShadowToast.getTextOfLatestToast());
        submit(TestServer.LOGIN_ID, "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // The phone tab switches the account field to a mobile number, and five digits fail its
        // check.
        login.findViewById(R.id.login_tel_tab).performClick();
        submit("12345", TestServer.PASSWORD);
        assertEquals("手机号输入不符合要求", ShadowToast.getTextOfLatestToast());
        // No dialog at all means no request reached the server, as its answers come back as
        // dialogs.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(UserSession.getInstance().isLogin());
    }
}
