/*
 * Drives the customer self-service screen end to end under Robolectric, starting from a logged-in
 * tab host. The first test follows the floating button into the question types, then a type's full
 * numbered list and one answer. From that answer it checks that the hotline dials only after a
 * confirm dialog and that the interview button hands over to the human chat activity. The second
 * test enters through the home-page route straight into search, taps a hot keyword, checks the
 * highlighted result and shows that a search with no hits reports it and stays on the results
 * page.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TwoButtonDialog;
import com.jalmetec.nci.components.onlineserver.OnlineServerActivity;
import com.jalmetec.nci.components.onlineserver_auto.view.LineWrapLayout;
import com.jalmetec.nci.components.sy_home_pager.HomeFragment;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.ChangeFlow;
import com.jalmetec.nci.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的客服: the self-service the floating chat button opens, its answers, search and hotline. */
@RunWith(RobolectricTestRunner.class)
public class AutoOnlineServerTest {
    /**
     * The logged-in host that each test starts from; it is rebuilt before every test so that
     * activities started by one test cannot leak into the next.
     */
    private TabActivity tabs;

    @Before
    public void setUp() {
        // ChangeFlow.loggedIn returns the tab activity with a session already set up, so the
        // floating button and the chat hand-off have a login to work with.
        tabs = ChangeFlow.loggedIn();
    }

    @Test
    public void theFloatingButtonOpensTheQuestionsAnAnswerAndFromThereTheHumanChat() {
        ChangeFlow.tap(tabs.findViewById(R.id.fltActionBtn));
        // The tap starts the activity through the host, and the test waits until Robolectric has
        // recorded the launch before it replays it as a real activity.
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        AutoOnlineServerActivity auto = ChangeFlow.started(tabs, AutoOnlineServerActivity.class);
        ListView types = (ListView) ChangeFlow.top(auto).getView().findViewById(R.id.auto_online_typelist);
        // The stub server serves three question types; row 0 is the policy-service type.
        assertEquals(3, types.getAdapter().getCount());
        View policyType = types.getAdapter().getView(0, null, types);
        // The expected string joins every text in the row with a trailing "|": the type's title,
        // then the three preview questions the row shows.
        assertEquals("保单服务|如何查询我的保单？|保单丢失了怎么办？|如何变更投保人电话？|", ChangeFlow.texts(policyType));

        // all questions of the type, numbered
        ChangeFlow.tap(policyType.findViewById(R.id.auto_item_type_box));
        // Tapping the type box replaces the top fragment with the full list, whose adapter is
        // filled only after the server answers, hence the wait.
        MoreFragment more = ChangeFlow.showing(auto, MoreFragment.class);
        TestServer.waitFor(() -> more.listView.getAdapter() != null);
        // The full list has four questions, one more than the type row's three previews, so the
        // fourth one can only be reached from here.
        assertEquals(4, more.listView.getAdapter().getCount());
        View last = more.listView.getAdapter().getView(3, null, more.listView);
        // Each row starts with its 1-based number, so adapter position 3 is shown as "4".
        assertEquals("4|如何办理保单复效？|", ChangeFlow.texts(last));

        // Position and id are both 3, which selects the fourth question and opens its answer.
        more.listView.performItemClick(last, 3, 3);
        AnswerFragment answer = ChangeFlow.showing(auto, AnswerFragment.class);
        // The answer text arrives asynchronously; an empty text means the request has not finished
        // yet.
        TestServer.waitFor(() -> answer.answerText.getText().length() > 0);
        assertEquals("如何办理保单复效？", answer.contentText.getText().toString());
        assertTrue(answer.answerText.getText().toString().startsWith("保单失效两年内可申请复效"));

        // the hotline asks before dialling
        ChangeFlow.tap(auto.findViewById(R.id.layout_hotline));
        // The hotline tap does not dial straight away: it shows a two-button dialog whose message
        // includes the number.
        TwoButtonDialog dial = (TwoButtonDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否拨打99999 ？", ((TextView) dial.findViewById(R.id.layout_message)).getText().toString());
        // The left button confirms the call, and the activity it starts carries a tel: URI built
        // from the same number.
        ChangeFlow.tap(dial.findViewById(R.id.layout_leftButton));
        assertEquals("tel:99999", shadowOf(auto).getNextStartedActivity().getData().toString());

        // The interview button finishes the self-service activity first and only then starts the
        // chat, so isFinishing is already true before the started intent shows up.
        ChangeFlow.tap(answer.getView().findViewById(R.id.start_interview_btn));
        assertTrue(auto.isFinishing());
        TestServer.waitFor(() -> shadowOf(auto).peekNextStartedActivity() != null);
        Intent chat = shadowOf(auto).getNextStartedActivity();
        assertEquals(OnlineServerActivity.class.getName(), chat.getComponent().getClassName());
        // The chat activity gets the login as JSON in the "result" extra; the test only checks
        // that the LoginID field of the logged-in account is in it.
        assertTrue(chat.getStringExtra("result").contains("\"LoginID\":\"zhangsan01\""));
    }

    /** The home page's search opens the hot keywords; a keyword finds its answers, marked; none found says so. */
    @Test
    public void searchFindsAnswersByKeywordAndSaysWhenThereAreNone() {
        // A "from" extra equal to HomeFragment's simple name makes the activity open on the search
        // page instead of the question types.
        Intent fromHome = new Intent(tabs, AutoOnlineServerActivity.class).putExtra("from", HomeFragment.class.getSimpleName());
        AutoOnlineServerActivity auto = Robolectric.buildActivity(AutoOnlineServerActivity.class, fromHome).setup().get();
        SearchFragment search = ChangeFlow.showing(auto, SearchFragment.class);
        // The hot keywords load from the server; until they arrive the field is null and the tag
        // layout is empty.
        TestServer.waitFor(() -> search.keywords != null);
        LineWrapLayout tags = search.keywordLayout;
        // Four keyword tags are laid out; child 1 is the keyword tapped below.
        assertEquals(4, tags.getChildCount());
        assertEquals("缴费", ((TextView) tags.getChildAt(1)).getText().toString());

        ChangeFlow.tap(tags.getChildAt(1));
        SearchAnswerFragment found = ChangeFlow.showing(auto, SearchAnswerFragment.class);
        TestServer.waitFor(() -> found.answers != null);
        // That keyword matches exactly one question.
        assertEquals(1, found.answers.size());
        View row = found.resultList.getAdapter().getView(0, null, found.resultList);
        assertEquals("续期保费如何缴纳？", ((TextView) row.findViewById(R.id.auto_search_item_content)).getText().toString());
        Spanned answer = (Spanned) ((TextView) row.findViewById(R.id.auto_search_item_answer)).getText();
        // The keyword is marked with foreground-colour spans in the answer text; two spans are
        // found, and the first covers exactly the tapped keyword.
        ForegroundColorSpan[] marks = answer.getSpans(0, answer.length(), ForegroundColorSpan.class);
        assertEquals(2, marks.length);
        assertEquals("缴费", answer.subSequence(answer.getSpanStart(marks[0]), answer.getSpanEnd(marks[0])).toString());

        // A keyword the stub server has no answers for, typed on the results page itself.
        found.searchInput.setText("理赔");
        ChangeFlow.tap(found.getView().findViewById(R.id.auto_search_button));
        // ChangeFlow.message reads the text of the message dialog that is showing, and confirm
        // closes it.
        assertEquals("没有找到与“理赔”相关的问题", ChangeFlow.message(null));
        ChangeFlow.confirm();
        // a search typed on the results page stays there
        assertTrue(ChangeFlow.top(auto) instanceof SearchAnswerFragment);
    }
}
