/*
 * A Robolectric test walks registration from the login tab: mobile check, verify code and its
 * countdown, the second step form with its local checks, then the server's confirmation dialog and
 * the resulting login. The stub RegisterService supplies the code it sent. The helpers type into
 * and tap views of the register fragment, and each tap idles the main looper so its posted work
 * runs.
 */
package com.jalmetec.nci.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.RegisterService;

/** Registration from the login screen: verify code with its countdown, the form, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private RegisterActivity register;

    /**
     * Sets a field's text inside the register fragment's view.
     */
    private void type(int id, String text) {
        ((EditText) register.getView().findViewById(id)).setText(text);
    }

    /**
     * Idling after the click runs the work the click posted, so a toast or step change can be
     * checked right after.
     */
    private void tap(int id) {
        register.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newCustomerRegistersAndIsLoggedIn() {
        TestServer.start();
        UserSession.getInstance().exitLogin();
        TabActivity tabs = StartTest.toTabScreen();
        tabs.findViewById(R.id.tab_fourth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.fragmentManager.findFragmentByTag("LoginActivityFragment").getView().findViewById(R.id.register_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Register is a fragment that replaces the login one in the content frame.
        register = (RegisterActivity) tabs.fragmentManager.findFragmentById(R.id.content_frame);

        // A fresh mobile each run keeps the server from finding it registered; for example a
        // remainder of 12345678 gives 22345678 and the number 13922345678.
        final String mobile = "139" + (10000000 + System.nanoTime() % 90000000);
        // Four digits are not a mobile number, so no code is asked for.
        type(R.id.register_mobile, "1234");
        tap(R.id.register_get_code);
        assertEquals("您输入的移动电话不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.register_mobile, mobile);
        tap(R.id.register_get_code);
        // The timer exists only once the server has answered the code request.
        TestServer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return register.countDownTimer != null;
            }
        });
        assertTrue(register.getCodeButton.getText().toString().startsWith("剩余"));
        // While the countdown runs the button shows the time left and cannot be tapped again.
        assertFalse(register.getCodeButton.isClickable());
        // 121 s later (only what falls due runs: the home page behind keeps animating otherwise)
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 121000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取手机验证码", register.getCodeButton.getText().toString());
        assertTrue(register.getCodeButton.isClickable());

        // The stub service keeps the last code sent to each mobile, standing in for the text
        // message.
        String code = RegisterService.lastCode(mobile);
        assertNotNull(code);
        type(R.id.register_verify_code, code);
        tap(R.id.register_next);
        assertEquals(View.VISIBLE, register.getView().findViewById(R.id.register_step_two).getVisibility());

        // The user name is built from the mobile, so it is unique per run too.
        String name = "u" + mobile;
        type(R.id.register_user_name, name);
        type(R.id.register_password, "Abc12345");
        // A password differing in one character must be refused before any request.
        type(R.id.register_password_again, "Abc12346");
        tap(R.id.register_submit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.register_password_again, "Abc12345");
        tap(R.id.register_submit);
        // The agreement box is still unchecked, so the form is refused once more.
        assertEquals("您是否已经阅读了示例公司网站协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.getView().findViewById(R.id.register_agreement)).setChecked(true);
        tap(R.id.register_submit);

        // Success is shown as a dialog held in register.dialog, so it is awaited before its button
        // is tapped.
        TestServer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return register.dialog != null && register.dialog.isShowing();
            }
        });
        Dialog done = ShadowDialog.getLatestDialog();
        // The dialog's positive button leads on to the login that the test then waits for.
        done.findViewById(R.id.message_dialog_positive_button).performClick();
        TestServer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return UserSession.getInstance().isLogin();
            }
        });
        assertEquals(name, UserSession.getInstance().getUserName());
    }
}
