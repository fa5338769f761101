/*
 * Tests the forgot-password module against the local TestServer. Before each test the server is
 * started and a bare FragmentActivity is built as host, the app database is set up on it, and
 * module 10004 is launched through ModuleLauncher. The ForgetPassWordActivity is then built from
 * the intent that launch started, and the way-select fragment is taken from its main container.
 * The tests fill that fragment's fields and tap buttons, then read the outcome from toasts, from
 * the latest dialog via dialogText, or by logging in with NewCustomer. Server replies are awaited
 * with TestServer.waitFor since they are not there at once.
 */
package com.jalmetec.nci.components.forget_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.sz_set.NewCustomer;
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

import stubserver.RegisterService;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private ForgetPassWordActivity activity;
    private ForgetPasswordWaySelect select;

    /** Opens module 10004 as the login screen's "forgot" link does. */
    @Before
    public void openForgetPassword() {
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppConfig.initDb(host);
        ModuleLauncher.launchActivity(host, "10004");
        // getNextStartedActivity gives the intent the launcher started; building the activity from
        // it lets its extras reach onCreate.
        activity = Robolectric.buildActivity(ForgetPassWordActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        select = (ForgetPasswordWaySelect) activity.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
    }

    /**
     * Returns null while no dialog has been shown yet, so a test can assert that nothing reached
     * the dialog stage. The text is read from the message dialog layout's content view.
     */
    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.message_dialog_content)).getText().toString();
    }

    /** By phone: the SMS code, then the new password, which then logs in. */
    @Test
    public void passwordIsResetByPhone() throws Exception {
        // Registers a fresh user with this mobile so the reset has an account to match.
        NewCustomer.register("forget01", "13900000021", "Abc12345");
        select.userNameInput.setText("forget01");
        select.inputField.setText("13900000021");
        select.smsCodeButton.performClick();
        // The SMS button's label starts with 剩余 once its countdown runs, which the test takes as
        // the code request having gone through.
        TestServer.waitFor(() -> select.smsCodeButton.getText().toString().startsWith("剩余"));
        // RegisterService.lastCode reads the code the stub server issued for that number, so no
        // SMS has to be seen.
        select.smsCodeEdit.setText(RegisterService.lastCode("13900000021"));
        activity.findViewById(R.id.forget_submit).performClick();
        // Idling the main looper lets the switch to the new-password view finish before its fields
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.new_password)).setText("Reset123");
        ((EditText) activity.findViewById(R.id.new_password_confirm)).setText("Reset123");
        activity.findViewById(R.id.new_password_submit).performClick();
        TestServer.waitFor(() -> "密码重置成功，请用新密码登录".equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_positive_button).performClick();
        assertTrue(activity.isFinishing());
        // A "0" from login with the new password shows the reset stored it.
        assertEquals("0", NewCustomer.login("forget01", "Reset123"));
    }

    /** By e-mail: only the registered address of the user name gets the mail. */
    @Test
    public void resetByEmailNeedsTheRegisteredAddress() {
        // Switches the fragment to e-mail, so inputField is then read as an address.
        select.emailTab.performClick();
        select.userNameInput.setText(TestServer.LOGIN_ID);
        // A wrong address goes first, so the server's refusal is seen before the registered
        // address is tried.
        select.inputField.setText("other@example.com");
        activity.findViewById(R.id.forget_submit).performClick();
        TestServer.waitFor(() -> "用户名与注册邮箱不符".equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_positive_button).performClick();
        select.inputField.setText("zhangsan01@example.com");
        activity.findViewById(R.id.forget_submit).performClick();
        TestServer.waitFor(() -> dialogText().startsWith("重置密码的邮件已发送"));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_dialog_positive_button).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A bad user name or mobile is refused before any request; a wrong code by the server. */
    @Test
    public void badInputIsRefused() {
        // "abcd" has 4 characters, one short of the 5 the message asks for, so the local check
        // refuses it.
        select.userNameInput.setText("abcd");
        select.inputField.setText("13800138000");
        select.smsCodeButton.performClick();
        assertEquals("请输入正确的用户名，用户名为5到20个字符", ShadowToast.getTextOfLatestToast());
        select.userNameInput.setText(TestServer.LOGIN_ID);
        // "12345" is too short for a mobile number. The assertNull below shows neither refusal
        // reached a dialog.
        select.inputField.setText("12345");
        select.smsCodeButton.performClick();
        assertEquals("请输入正确的电话", ShadowToast.getTextOfLatestToast());
        assertNull(dialogText());

        select.inputField.setText("13800138000");
        select.smsCodeEdit.setText("abcd");
        activity.findViewById(R.id.forget_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.new_password)).setText("Reset123");
        ((EditText) activity.findViewById(R.id.new_password_confirm)).setText("Reset124");
        activity.findViewById(R.id.new_password_submit).performClick();
        assertEquals("两次输入的密码不一致", dialogText());
        ((EditText) activity.findViewById(R.id.new_password_confirm)).setText("Reset123");
        activity.findViewById(R.id.new_password_submit).performClick();
        TestServer.waitFor(() -> "验证码错误".equals(dialogText()));
        // The old password still logs in with "0", so the refused reset changed nothing.
        assertEquals("0", NewCustomer.login(TestServer.LOGIN_ID, TestServer.PASSWORD));
    }
}
