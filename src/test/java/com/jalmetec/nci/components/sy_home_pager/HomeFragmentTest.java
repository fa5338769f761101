/*
 * Robolectric tests of the home tab. Before each test, openHomeTab starts the test server, logs
 * out, reaches the tab screen through StartTest and takes the home fragment by its tag "1". It
 * then waits until that fragment's newsList is set, so the home data is on screen. The tests click
 * the headline ticker, the banner pager, the hot-activity slots and the settings button, and read
 * the results from started intents, toasts and the fragment in the main layout. The ticker test
 * instead feeds BannerCallback encoded replies by hand, so it checks how the fragment handles a
 * reply without a network round trip.
 */
package com.jalmetec.nci.components.sy_home_pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.customer_action_list.CustomerActionListActivity;
import com.jalmetec.nci.components.headline.HeadLineActivity;
import com.jalmetec.nci.components.sz_set.SetActivity;
import com.jalmetec.nci.components.welcomepage.StartTest;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.LoginActicity;
import com.jalmetec.nci.framework.TabActivity;
import com.jalmetec.nci.testsupport.TestServer;
import com.lidroid.xutils.http.ResponseInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private TabActivity tabs;
    private HomeFragment home;

    @Before
    public void openHomeTab() {
        TestServer.start();
        // The session is a singleton that outlives a single test, so it is cleared here; the
        // survey advert test depends on a logged-out user.
        UserSession.getInstance().exitLogin();
        tabs = StartTest.toTabScreen();
        // The cast fails if anything but a HomeFragment was added under tag "1".
        home = (HomeFragment) tabs.fragmentManager.findFragmentByTag("1");
        // newsList is set only after the home data request has answered, so every assertion after
        // this sees server data rather than an empty screen.
        TestServer.waitFor(() -> home.newsList != null);
    }

    /** The home tab: headline ticker, a headline read, the headline list, banner, hot activities, settings. */
    @Test
    public void homeTabShowsItsSectionsAndOpensAHeadline() {
        // The counts that follow are what the test server's sample data yields for the ticker and
        // for the banner pages.
        assertEquals(3, home.advertisementView.data.size());
        assertEquals(View.VISIBLE, home.topContainer.getVisibility());
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.id_12_7)).getAdapter().getCount());
        assertEquals("金币商城", ((TextView) tabs.findViewById(R.id.txt_15_3_1)).getText().toString());

        // getView(0, ...) builds the ticker's first entry as the adapter would. Clicking it puts a
        // WebTopline fragment in the main layout, which does not happen at once, hence the wait.
        home.advertisementView.getAdapter().getView(0, null, home.advertisementView).performClick();
        TestServer.waitFor(() -> tabs.fragmentManager.findFragmentById(R.id.MainFragmentLayout) instanceof WebTopline);
        WebTopline topline = (WebTopline) tabs.fragmentManager.findFragmentById(R.id.MainFragmentLayout);
        WebView web = (WebView) topline.getView().findViewById(R.id.jbsc_tuisong_web);
        // The shadow keeps the last loadDataWithBaseURL call, so this checks the HTML body the
        // fragment loaded rather than a URL.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("全新上线"));
        // Popping the headline fragment brings the home fragment's view back, and the next click
        // needs that view.
        tabs.fragmentManager.popBackStackImmediate();

        home.getView().findViewById(R.id.id_11_tvmore).performClick();
        // peek leaves the intent queued, so the following getNextStartedActivity can still take
        // it.
        TestServer.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent list = shadowOf(tabs).getNextStartedActivity();
        assertEquals(HeadLineActivity.class.getName(), list.getComponent().getClassName());
        // The headline list receives its headlines as the serializable extra moretoptitles, four
        // of them with the sample data.
        assertEquals(4, ((List<?>) list.getSerializableExtra("moretoptitles")).size());

        // The settings button starts SetActivity at once, so no wait is needed before reading the
        // intent.
        home.topBar.settingButton.performClick();
        assertEquals(SetActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    /** 热销产品's 查看更多 and the 精彩活动 slot have no screen in this version and say so; 更多活动 opens the campaign list. */
    @Test
    public void moreProductsAndHotActivitySlotsAnswer() {
        // This slot and lay_15_3_2 both answer with the same toast instead of a screen; the
        // running toast count shows that each tap added exactly one.
        tabs.findViewById(R.id.id_13_3).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("此功能需要更新后使用", ShadowToast.getTextOfLatestToast());
        tabs.findViewById(R.id.lay_15_3_2).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("此功能需要更新后使用", ShadowToast.getTextOfLatestToast());
        // The third slot starts the campaign list and carries the module as a parcelable Framework
        // whose name is 更多活动.
        tabs.findViewById(R.id.lay_15_3_3).performClick();
        Intent list = shadowOf(tabs).getNextStartedActivity();
        assertEquals(CustomerActionListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("更多活动", ((Framework) list.getParcelableExtra("framework")).getModuleName());
    }

    /** The banner's questionnaire sends the session: logged out, a tap asks login first and carries the advert on. */
    @Test
    public void surveyAdvertAsksLoginFirst() {
        ViewPager banner = (ViewPager) tabs.findViewById(R.id.id_12_7);
        // The banner turns on a real clock (first after 3 s), which a slow setUp may pass.
        banner.setCurrentItem(0, false);
        // With page 0 set without animation, child 0 is taken as the questionnaire advert. With no
        // session, its click starts the login activity.
        banner.getChildAt(0).performClick();
        Intent login = shadowOf(tabs).getNextStartedActivity();
        assertEquals(LoginActicity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the advert's module, id 8001, so the advert is passed along
        // rather than dropped.
        assertEquals("8001", ((Framework) login.getParcelableExtra("framework")).getModuleId());
    }

    /** One headline is shown twice so the ticker can turn; none hides the strip. */
    @Test
    public void tickerDoublesASingleHeadlineAndHidesWhenThereIsNone() throws Exception {
        // The callback is built directly on this fragment and activity. ResponseDecoder.encode
        // wraps the JSON the way server replies arrive, so onSuccess decodes it as it would a real
        // reply.
        BannerCallback callback = new BannerCallback(home, tabs);
        callback.onSuccess(new ResponseInfo<String>(ResponseDecoder.encode(
                "{\"ResultCode\":\"0\",\"TopTitles\":[{\"titleId\":\"9\",\"titleName\":\"唯一\",\"titleType\":\"1\",\"isOpen\":\"1\"}]}")));
        // One headline in gives two ticker entries, and entry 1 repeats the same 唯一 headline.
        assertEquals(2, home.advertisementView.data.size());
        assertEquals("唯一", home.advertisementView.data.get(1).titleName);
        // An empty TopTitles array sets topContainer to GONE, so the strip takes no space at all.
        callback.onSuccess(new ResponseInfo<String>(ResponseDecoder.encode("{\"ResultCode\":\"0\",\"TopTitles\":[]}")));
        assertEquals(View.GONE, home.topContainer.getVisibility());
    }
}
