/*
 * Opens the FAQ screen the way its module row does, by launching module "10030" from a bare host
 * activity and replaying the recorded intent. The test checks that the questions work as an
 * accordion: each header shows its answer, and opening a second question hides the first one's
 * answer.
 */
package com.jalmetec.nci.components.problems;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProblemsActivityTest {

    /** The FAQ (its module row): one header a question; a tap opens its answer and closes the others. */
    @Test
    public void questionsOpenOneAtATime() {
        // The stub server is started before any activity is built, so the FAQ content can be
        // fetched when the screen sets itself up.
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // initDb is called before the lookup below, which reads the module list from the
        // application's frameworks.
        AppConfig.initDb(host);
        ModuleLauncher.branch(host, ModuleRegistry.findByModuleId(((MyApplication) host.getApplication()).frameworks, "10030"));
        // Robolectric only records the started intent, so the test builds ProblemsActivity from
        // that intent to bring up the screen the launcher asked for.
        ProblemsActivity faq = Robolectric.buildActivity(ProblemsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup list = (ViewGroup) faq.findViewById(R.id.ll_problems);
        // Two questions come back, each inflated as its own child of the container.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("如何注册成为会员？", ((TextView) first.findViewById(R.id.tv_problem_title)).getText().toString());
        first.findViewById(R.id.ll_problem_header).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_problem_open).getVisibility());
        // Opening the second question has to collapse the first one; only one answer is visible at
        // a time.
        second.findViewById(R.id.ll_problem_header).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.tv_problem_open).getVisibility());
        TextView answer = (TextView) second.findViewById(R.id.tv_problem_open);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // The second question's answer text is shown in the same view that toggles visibility.
        assertEquals("在登录页点击“忘记密码”，可通过注册手机或注册邮箱重新设置密码。", answer.getText().toString());
    }
}
