/*
 * Drives ServiceEngine.Request against the local TestServer through a RequestCallback subclass
 * that records what it was answered with. The tests check three outcomes: a decoded reply, a
 * session timeout that leads back to login, and failures that bring no answer. The query helper
 * sends a certificationInfoQuery built from the current UserSession. It then blocks in
 * TestServer.waitFor until the callback has set one of its two fields. AppConfig.serviceUrl and
 * the UserSession singleton are static, so whatever a test changes in them stays changed for the
 * rest of that test.
 */
package com.jalmetec.nci.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ServiceEngineTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** What a RequestCallback was answered with. */
    static class Answer extends RequestCallback {
        /**
         * Stays null until onSuccess has decoded the body; together with failure, it is what
         * query's wait watches.
         */
        String reply;
        String failure;

        Answer(FragmentActivity activity) {
            super(activity);
        }

        /**
         * The base onSuccess runs first, as it would for a screen, and a body that fails to decode
         * becomes an AssertionError rather than being swallowed.
         */
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            super.onSuccess(responseInfo);
            try {
                reply = ResponseDecoder.decode(responseInfo.result);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void onFailure(HttpException error, String msg) {
            super.onFailure(error, msg);
            failure = msg;
        }
    }

    private Answer query(final Answer answer) {
        UserSession session = UserSession.getInstance();
        Map<String, String> para = new HashMap<String, String>();
        para.put("cid", session.getCid());
        para.put("loginId", session.getUserName());
        para.put("sessionId", session.getSessionId());
        ServiceEngine.Request(activity, "", "certificationInfoQuery", JSON.toJSONString(para), answer);
        TestServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.reply != null || answer.failure != null;
            }
        });
        return answer;
    }

    @Test
    public void queryIsAnsweredThroughRequestCallback() {
        TestServer.login();
        JSONObject reply = JSON.parseObject(query(new Answer(activity)).reply);
        assertEquals("0", reply.getString("ResultCode"));
        // PolicyReinstatementTest expects the same acctID 1001 in its payment parameters.
        assertEquals("1001", reply.getString("acctID"));
        // The latest dialog the request opened is no longer showing once the reply has been
        // delivered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sessionTimeoutShowsDialogThatOpensTheLoginScreen() {
        AppConfig.initDb(activity);
        TestServer.login();
        // The server does not recognise this session id, so the query comes back as a timeout.
        UserSession.getInstance().setSessionId("expired");
        query(new Answer(activity));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("会话已超时，请重新登录", ((TextView) dialog.findViewById(R.id.message_dialog_content)).getText().toString());
        // The positive button logs the user out and starts TabActivity, as the following
        // assertions check.
        dialog.findViewById(R.id.message_dialog_positive_button).performClick();

        assertFalse(UserSession.getInstance().isLogin());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, next).setup().get();
        // Fragment transactions committed while TabActivity starts run on the main looper, so the
        // looper is idled before the login fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tabs.getSupportFragmentManager().findFragmentByTag("LoginActivityFragment"));
    }

    @Test
    public void failuresShowWhyNoAnswerCame() {
        // The server does not serve this path, so the request fails after reaching it, giving both
        // a failure message and the connect-failed toast.
        AppConfig.serviceUrl = AppConfig.baseUrl + "/no/such/path";
        Answer unreachable = query(new Answer(activity));
        assertNull(unreachable.reply);
        assertNotNull(unreachable.failure);
        assertEquals("无法连接服务器!!", ShadowToast.getTextOfLatestToast());

        // With no active network the request fails at once, so no wait is needed before checking
        // the failure and the toast.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Answer offline = new Answer(activity);
        ServiceEngine.Request(activity, "", "certificationInfoQuery", "{}", offline);
        assertEquals("网络连接不可用", offline.failure);
        assertEquals("网络连接不可用", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts means each failure path toasts once.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
