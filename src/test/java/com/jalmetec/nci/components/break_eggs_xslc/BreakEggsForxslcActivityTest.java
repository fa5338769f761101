/*
 * Robolectric tests of the egg-smashing draw screen. setUp logs a user in and registers an
 * accelerometer on the shadowed sensor manager, so that the screen has a sensor to listen to for
 * shakes. The first test earns a draw by submitting a suggestion through ServiceEngine, then
 * shakes and waits for a win id. It fills the prize form with the code that RegisterService
 * recorded for the phone, and expects a success message and a finishing screen. The second test
 * checks that a shake while the rule panel is open starts no draw, and that a failed draw reply
 * clears the counter and the win.
 */
package com.jalmetec.nci.components.break_eggs_xslc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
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

import java.time.Duration;

import stubserver.RegisterService;

/** 砸金蛋 after a suggestion: the draw the suggestion earned, the rule panel, the prize claimed. */
@RunWith(RobolectricTestRunner.class)
public class BreakEggsForxslcActivityTest {
    private TabActivity tabs;

    @Before
    public void setUp() {
        // The logged-in tabs screen is the context for the intent built in open(), and its session
        // supplies the cid and sessionId that suggest() sends.
        tabs = ChangeFlow.loggedIn();
        // An accelerometer is added to the shadow before any activity is built, so it is already
        // registered when the screen's setup asks for one.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private BreakEggsForxslcActivity open() {
        // setup() drives the activity through create, start and resume, so countText and the other
        // views exist before a test reads them.
        return Robolectric.buildActivity(BreakEggsForxslcActivity.class, new Intent(tabs, BreakEggsForxslcActivity.class)).setup().get();
    }

    /** A suggestion, as SuggestionFragment submits it: it earns one draw. */
    private static void suggest() {
        JSONObject para = new JSONObject();
        para.put("cid", UserSession.getInstance().getCid());
        para.put("sessionId", UserSession.getInstance().getSessionId());
        para.put("opinionText", "希望增加电子发票下载功能，谢谢！");
        // The reply is parsed as JSON, and ResultCode "0" is taken as an accepted suggestion.
        JSONObject reply = JSON.parseObject(ServiceEngine.Request(RuntimeEnvironment.getApplication(), "000", "onlineOpinionSubmit", para.toJSONString()));
        assertEquals("0", reply.getString("ResultCode"));
    }

    @Test
    public void theDrawASuggestionEarnedWinsAndThePrizeIsClaimed() throws Exception {
        suggest();
        final BreakEggsForxslcActivity eggs = open();
        // After the single suggestion, the count text shows "1" draw.
        assertEquals("1", eggs.countText.getText().toString());
        ChangeFlow.shake(eggs);
        // winId is set only when the draw reply arrives, so the test polls for it rather than
        // reading it right after the shake.
        TestServer.waitFor(() -> eggs.winId != null);
        // Advancing the main looper by 600 ms runs the delayed main-thread work posted after the
        // win before the prize form is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View form = eggs.findViewById(R.id.breakeggs_price_form_container);
        ((TextView) form.findViewById(R.id.breakeggs_user_name_edit)).setText("张三");
        ((TextView) form.findViewById(R.id.breakeggs_user_phone_edit)).setText("13800138000");
        form.findViewById(R.id.breakeggs_get_code_button).performClick();
        // countDownTimer becomes non-null once the code request is handled, and only then does
        // RegisterService hold a code for this phone.
        TestServer.waitFor(() -> eggs.countDownTimer != null);
        ((TextView) form.findViewById(R.id.breakeggs_random_edit)).setText(RegisterService.lastCode("13800138000"));
        form.findViewById(R.id.breakeggs_apply_form_button).performClick();
        assertEquals("领奖信息提交成功，奖品将尽快寄出", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // Confirming the success dialog finishes the draw screen.
        assertTrue(eggs.isFinishing());
    }

    /** While the rule panel is open a shake draws nothing; a draw without a prize shows the chances used up. */
    @Test
    public void noDrawWhileTheRulesAreOpenNorWithoutAChance() throws Exception {
        final BreakEggsForxslcActivity eggs = open();
        eggs.findViewById(R.id.breakeggs_panel_button).performClick();
        // Opening the rules adds exactly one child to the panel container.
        assertEquals(1, ((android.view.ViewGroup) eggs.findViewById(R.id.breakeggs_panel_container)).getChildCount());
        ChangeFlow.shake(eggs);
        // canShake still being true after the shake shows that the shake started no draw.
        assertTrue(eggs.canShake);
        eggs.findViewById(R.id.breakeggs_close_panel_button).performClick();
        // Closing the panel leaves the shake threshold at 2000.
        assertEquals(2000, eggs.shakeThreshold);

        // The callback is invoked directly with a reply encoded by ResponseDecoder, so the failure
        // path runs without a network call.
        new DrawPrizeCallback(eggs, eggs).onSuccess(new ResponseInfo<String>(ResponseDecoder.encode(
                "{\"ResultCode\":\"1\",\"ResultMsg\":\"您没有砸金蛋的机会了\"}")));
        // A ResultCode of "1" sets prizeCount to 0, leaves winId null, blanks the count text and
        // hides the left counter icon.
        assertEquals(0, eggs.prizeCount);
        assertNull(eggs.winId);
        assertEquals("", eggs.countText.getText().toString());
        assertEquals(View.INVISIBLE, eggs.leftCounterIcon.getVisibility());
    }
}
