/*
 * Robolectric tests of the golden-egg game, NewActivityActivity, opened directly as the survey
 * opens it. A shake sends a draw. A win sets winId and shows a form that needs a name, a valid
 * mobile and the SMS code, with a code button that counts down and then works again. Logged out, a
 * shake leads to the account tab, and a draw without a prize, fed straight to GoldenEggsCallback,
 * leaves no chance shown. The tests read the activity's fields and views directly.
 */
package com.jalmetec.nci.components.break_eggs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.RegisterService;

/** 砸金蛋 after the survey: a shake draws; a win asks for name, mobile and the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class NewActivityActivityTest {
    private TabActivity tabs;

    @Before
    public void setUp() {
        // Each test starts logged in; the logged-out test ends the session itself.
        tabs = ChangeFlow.loggedIn();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager gets an accelerometer, so one exists for the activity to find
        // before it is created.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    /** The egg game as the survey's "提交成功" opens it. */
    private NewActivityActivity open() {
        // setup takes the activity through create, start and resume, so its views and fields are
        // ready when the test reads them.
        return Robolectric.buildActivity(NewActivityActivity.class, new Intent(tabs, NewActivityActivity.class)).setup().get();
    }

    @Test
    public void aShakeWinsAndThePrizeIsClaimedWithTheSmsCode() throws Exception {
        final NewActivityActivity eggs = open();
        // One chance is shown before any draw.
        assertEquals("1", eggs.chanceText.getText().toString());
        ChangeFlow.shake(eggs);
        // The draw answers asynchronously, so the test waits until winId is set.
        TestServer.waitFor(() -> eggs.winId != null);
        // Moves the main looper's clock 600 ms, so work posted with a delay up to then runs before
        // the form is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View form = eggs.findViewById(R.id.form_container);
        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) form.findViewById(R.id.edit_mobile)).setText("13800138000");
        Button code = (Button) form.findViewById(R.id.btn_get_vertify_code);
        code.performClick();
        TestServer.waitFor(() -> eggs.countDownTimer != null);
        // The countdown starts at 119 seconds, and the button stops being clickable while it runs.
        assertEquals("剩余119秒", code.getText().toString());
        assertFalse(code.isClickable());

        ((TextView) form.findViewById(R.id.edit_vertify_code)).setText(wrong(RegisterService.lastCode("13800138000")));
        // The code typed above comes from wrong, so it cannot match the one the stub service last
        // sent to this mobile.
        form.findViewById(R.id.btn_start_submit).performClick();
        // A wrong code leaves the form open, so the right code can be sent after the message is
        // confirmed.
        assertEquals("验证码错误", ChangeFlow.message(null));
        ChangeFlow.confirm();
        ((TextView) form.findViewById(R.id.edit_vertify_code)).setText(RegisterService.lastCode("13800138000"));
        form.findViewById(R.id.btn_start_submit).performClick();
        assertEquals("领奖信息提交成功，奖品将尽快寄出", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // Confirming the success message finishes the activity.
        assertTrue(eggs.isFinishing());
    }

    /** Logged out (the survey's advert opened without login), a shake is answered as a call without a session: log in. */
    @Test
    public void aShakeLoggedOutAsksToLogIn() throws Exception {
        // Ending the session before opening matches the survey advert opened without login.
        UserSession.getInstance().exitLogin();
        NewActivityActivity eggs = open();
        ChangeFlow.shake(eggs);
        assertEquals("会话已超时，请重新登录", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // the account tab, which asks for the login
        Intent next = shadowOf(eggs).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppConfig.bottomBarItems.get(3).getModuleId(), ((Framework) next.getParcelableExtra("framework")).getModuleId());
        // No win is recorded when the draw is refused.
        assertNull(eggs.winId);
    }

    /**
     * Returns 1111 when given 0000 and 0000 for any other code, so the result always differs from
     * its input.
     */
    private static String wrong(String code) {
        return code.equals("0000") ? "1111" : "0000";
    }

    /** The form's checks come before any request; the code button works again once its countdown ends. */
    @Test
    public void theFormChecksItsFieldsAndTheCodeButtonCountsDown() throws Exception {
        NewActivityActivity eggs = open();
        eggs.checkUpdate();
        View form = eggs.findViewById(R.id.form_container);
        ((TextView) form.findViewById(R.id.edit_mobile)).setText("12345");
        // The five-digit mobile typed above fails the check on the code button, so no countdown
        // starts.
        form.findViewById(R.id.btn_get_vertify_code).performClick();
        assertEquals("您输入的移动电话不正确", ShadowToast.getTextOfLatestToast());
        assertNull(eggs.countDownTimer);
        // Submit checks the name first; with a name set, the five-digit mobile is refused as
        // 请录入手机号, the same as an empty one.
        form.findViewById(R.id.btn_start_submit).performClick();
        assertEquals("请录入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        form.findViewById(R.id.btn_start_submit).performClick();
        assertEquals("请录入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_mobile)).setText("13800138000");
        ((TextView) form.findViewById(R.id.edit_vertify_code)).setText("123");
        // The three-digit code typed above is refused like an empty one.
        form.findViewById(R.id.btn_start_submit).performClick();
        assertEquals("请录入验证码", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.btn_get_vertify_code).performClick();
        TestServer.waitFor(() -> eggs.countDownTimer != null);
        assertFalse(eggs.codeButton.isClickable());
        // Calling onFinish directly ends the countdown without waiting, and the button gets back
        // its label and clicks.
        eggs.countDownTimer.onFinish();
        assertEquals("获取手机验证码", eggs.codeButton.getText().toString());
        assertTrue(eggs.codeButton.isClickable());
    }

    /** A draw without a prize uses the chance up: the egg and counter show it is gone. */
    @Test
    public void aDrawWithoutAPrizeUsesTheChanceUp() throws Exception {
        NewActivityActivity eggs = open();
        // The JSON goes through ResponseDecoder.encode and straight to onSuccess, so no draw
        // request is made; ResultCode 1 with its message stands for a draw without a prize.
        new GoldenEggsCallback(eggs, eggs).onSuccess(new ResponseInfo<String>(ResponseDecoder.encode(
                "{\"ResultCode\":\"1\",\"ResultMsg\":\"您没有砸金蛋的机会了\"}")));
        // The count drops to 0, the counter text is emptied and both arrows are hidden.
        assertEquals(0, eggs.chanceCount);
        assertEquals("", eggs.chanceText.getText().toString());
        assertEquals(View.INVISIBLE, eggs.leftArrow.getVisibility());
        assertEquals(View.INVISIBLE, eggs.rightArrow.getVisibility());
    }
}
